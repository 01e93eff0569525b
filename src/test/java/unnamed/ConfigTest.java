/*
 * Drives the settings and help sections through Phone, with tests run in name order on one app
 * session. config opens section 4 and picks a row once the menu has loaded. The tests cover adding
 * and removing stored provinces and seeing their districts in hotel search, the stored app code,
 * help failing on a bad server status, the version check, a font size that survives a restart, and
 * renewal by SMS.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import vsv.mobile.hotel.control.MainController;

/** Configuration and help: provinces, app number, version, font size, renewal (jobs 13, 16-20). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Phone.behindCheck();
	}

	static void config(String row) {
		Phone.open(4);
		Phone.waitFor("Số hiệu ứng dụng");
		Phone.choose(row);
	}

	@Test
	public void a_provincesAreAddedListedRemovedAndOfferTheirDistricts() throws Exception {
		config("Tỉnh/Thành Phố");
		Phone.choose("Thêm tỉnh thành");
		Phone.waitFor("Tp.Hồ Chí Minh");
		Phone.tick("Tp.Hồ Chí Minh");
		Phone.tick("Tp.Hà Nội");
		Phone.left();
		Phone.waitFor("Tp.Hồ Chí Minh Tp.Hà Nội");
		// Picked provinces are stored as one comma-separated string, so two picks give two
		// entries.
		assertEquals(2, Storage.getProvinces().split(",").length);
		Phone.choose("Xóa tỉnh thành");
		Phone.waitFor("Tp.Hà Nội");
		Phone.tick("Tp.Hà Nội");
		Phone.left();
		Phone.waitFor("Thêm tỉnh thành");
		// Removing one province shrinks the stored list to the single remaining entry.
		assertEquals("57", Storage.getProvinces());
		assertFalse(Phone.screen().contains("Hà Nội"));
		Phone.right();
		Phone.waitFor("Số hiệu ứng dụng");
		Phone.home();
		Phone.open(0);
		Phone.waitFor("Tìm khách sạn");
		Phone.fire();
		Phone.waitFor("Tìm kiếm khách sạn");
		// The remaining province is offered in hotel search, and picking it loads its districts
		// for the district item.
		Phone.fire();
		Phone.choose("Tp.Hồ Chí Minh");
		Phone.down(1);
		Phone.fire();
		Phone.waitFor("Q.1 Q.2 Q.3");
		Phone.home();
	}

	@Test
	public void b_appNumberShowsTheStoredCode() {
		config("Số hiệu ứng dụng");
		Phone.waitFor("Số hiệu của ứng dụng là H7.");
		Phone.right();
		Phone.waitFor("Số hiệu ứng dụng");
		Phone.home();
	}

	@Test
	public void c_helpListsThePagesAndShowsOne() throws Exception {
		// a server that answers with a status other than 200 is reported like a lost connection
		HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		noContent.createContext("/", exchange -> {
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		noContent.start();
		// The app's requests go through the port in http.proxyPort, so pointing it at the 204
		// server makes help fail. The port is restored right after.
		System.setProperty("http.proxyPort", String.valueOf(noContent.getAddress().getPort()));
		Phone.open(5);
		Phone.waitFor("Không thể kết nối");
		System.setProperty("http.proxyPort", String.valueOf(Phone.server.getPort()));
		noContent.stop(0);
		// Dismissing the connection error ends the app, so it is restarted before help is opened
		// again.
		Phone.right();
		Phone.waitUntilEnded();
		Phone.restart();
		Phone.behindCheck();
		Phone.open(5);
		Phone.waitFor("Giới thiệu Đặt phòng");
		Phone.choose("Đặt phòng");
		Phone.waitFor("Chọn tỉnh thành, ngày đến, ngày đi rồi chọn phòng.");
		Phone.right();
		Phone.waitFor("Giới thiệu Đặt phòng");
		Phone.right();
		Phone.waitFor("Chọn Thoát");
	}

	@Test
	public void d_versionCheckComparesWithTheServer() {
		config("Kiểm tra phiên bản mới");
		Phone.waitFor("Phiên bản hiện tại là 1.0.0. Chưa có phiên bản mới!");
		Phone.right();
		// Setting the local version below the server's brings up the download prompt. Right
		// declines it, and left accepts, which ends the app.
		MainController.version = "0.9";
		Phone.choose("Kiểm tra phiên bản mới");
		Phone.waitFor("Đã có phiên bản mới. Bạn có muốn tải về máy?");
		Phone.right();
		Phone.choose("Kiểm tra phiên bản mới");
		Phone.waitFor("Đã có phiên bản mới. Bạn có muốn tải về máy?");
		Phone.left();
		Phone.waitUntilEnded();
	}

	@Test
	public void e_fontSizeIsSavedAndUsedAtTheNextStart() {
		Phone.restart();
		Phone.behindCheck();
		config("Cỡ chữ");
		Phone.waitFor("Bình thường");
		Phone.down(2);
		Phone.fire();
		Phone.right();
		Phone.waitFor("Kiểm tra phiên bản mới");
		assertEquals(2, Storage.getFontSize());
		// Size 2 maps to TextFont(5): index 4 of SIZES is large, and 5 is odd and not above 6, so
		// the style is plain.
		assertEquals(new TextFont(5).getHeight(), MainController.FONT.getHeight());
		// back to the default size in this VM; the next start must read the stored one
		MainController.setFontSize(1);
		Phone.home();
		Phone.right();
		Phone.left();
		Phone.waitUntilEnded();
		Phone.restart();
		// Read at start from Storage, not from the value reset above.
		assertEquals(2, MainController.FONT_SIZE);
	}

	@Test
	public void f_renewalFromSettingsBuysTheChosenTier() throws Exception {
		Phone.behindCheck();
		config("Gia hạn sử dụng");
		String screen = Phone.waitFor("Bạn còn 0 ngày sử dụng.");
		assertTrue(screen, screen.contains("Số hiệu của ứng dụng là H7."));
		// Three steps down pick a renewal tier, and left buys it.
		Phone.down(3);
		Phone.left();
		Phone.waitFor("Bạn đã gia hạn sử dụng ứng dụng.");
		// The SMS body carries the reinstall stamp from the stored application info, so the
		// expected text is built from it.
		String stamp = Storage.getApplicationInfo()[1].substring("reinstall=".length());
		assertEquals("sms://8177:50056\tHOTEL 7 " + stamp + " 30\n", Phone.sms());
		Phone.left();
		Phone.waitUntilEnded();
	}
}
