/*
 * Walks the hotel search in one emulator session. JUnit runs the tests in name order, and each
 * test starts on the screen the previous one left, so a_ to e_ depend on one another's closing key
 * presses. names() reads the static MainController.listSearch, which holds the current page of
 * results, and TypesTest reuses it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import vsv.mobile.hotel.control.MainController;

/** Quick hotel search, results, paging, detail and photos (jobs 4, 6 and 12). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HotelSearchTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Storage.saveString("ci=57");
		Storage.saveString("ci=1");
		Phone.behindCheck();
		Phone.open(0);
		Phone.waitFor("Tìm khách sạn");
		Phone.fire();
		Phone.waitFor("Tìm kiếm khách sạn");
	}

	/**
	 * Puts a ';' after every name, so three hotels give "A;B;C;" and an empty result gives "".
	 */
	static String names() {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < MainController.listSearch.size(); i++) {
			names.append(((Record) MainController.listSearch.elementAt(i)).getName()).append(';');
		}
		return names.toString();
	}

	/** On the search form: picks a row's entry, then comes back to the form. */
	static void pick(int row, String entry) {
		Phone.down(row);
		Phone.fire();
		Phone.waitFor(entry);
		Phone.choose(entry);
		Phone.waitFor("Tìm kiếm khách sạn");
		// Three UP presses bring the focus back up, so the next pick counts its row from the top
		// again.
		Phone.action(Canvas.UP);
		Phone.action(Canvas.UP);
		Phone.action(Canvas.UP);
	}

	static void search() {
		Phone.focus(TextButtonItem.class);
		Phone.fire();
	}

	@Test
	public void a_districtNeedsAProvinceFirst() {
		// Row 1 is the district row, and with no province chosen yet the app refuses it. The final
		// UP returns the focus to row 0, where b_ starts.
		Phone.down(1);
		Phone.fire();
		Phone.waitFor("Chọn tỉnh thành trước!");
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		Phone.action(Canvas.UP);
	}

	@Test
	public void b_searchListsOnlyTheHotelsOfTheProvinceAndDistrict() {
		pick(0, "Tp.Hồ Chí Minh");
		pick(1, "Q.1");
		search();
		Phone.waitFor("Địa điểm:Q.1-Tp.Hồ Chí Minh");
		assertEquals("Khách sạn Sài Gòn Xanh;Khách sạn Bến Thành;Khách sạn Sông Sài Gòn;", names());
	}

	@Test
	public void c_detailShowsTheHotelWithItsPhotos() {
		Phone.left();
		String screen = Phone.waitFor("Chi tiết khách sạn");
		assertTrue(screen, screen.contains("Khách sạn 3 sao") && screen.contains("12 Lê Lợi")
				&& screen.contains("028 3822 1101") && screen.contains("700000"));
		Phone.focus(TextItem.class);
		Phone.fire();
		Phone.waitFor("Hình 1");
		assertTrue(Phone.current() instanceof ImageViewerScreen);
		Phone.right();
		Phone.waitFor("Chi tiết khách sạn");
		// From the detail, left opens the photo list. The three right presses below then unwind to
		// the results, where d_ starts.
		Phone.left();
		Phone.waitFor("Phòng đôi");
		Phone.left();
		Phone.waitFor("Sảnh chính");
		assertTrue(Phone.current() instanceof ImageViewerScreen);
		Phone.right();
		Phone.waitFor("Danh sách ảnh");
		Phone.right();
		Phone.waitFor("Chi tiết khách sạn");
		Phone.right();
		Phone.waitFor("Kết quả tìm kiếm");
	}

	@Test
	public void d_pageRowRequestsTheChosenPage() {
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		pick(0, "Tp.Hồ Chí Minh");
		search();
		Phone.waitFor("1 / 2");
		// The name column has room on the 240x320 device: the selected row scrolls its whole name.
		Phone.waitFor("Gòn Xanh");
		// listSearch holds one page. Four rows here and one row on page 2 make five matches, which
		// gives two pages at four per page.
		assertEquals(4, MainController.listSearch.size());
		Phone.focus(PageChoice.class);
		Phone.fire();
		Phone.waitFor("2 / 2");
		Phone.choose("2 / 2");
		Phone.waitFor("2 Tôn Đức Thắng");
		assertEquals("Khách sạn Sông Sài Gòn;", names());
	}

	@Test
	public void e_priceNothingMatchesSaysNotFound() {
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		Phone.down(3);
		Phone.fire();
		Phone.waitFor("Chọn mức giá");
		Phone.fire();
		Phone.type("5000000");
		Phone.left();
		Phone.waitFor("5000000 -");
		search();
		// No hotel reaches this price, so the search ends in the not-found message instead of a
		// result list.
		Phone.waitFor("Không tìm thấy!");
	}
}
