/*
 * Runs the restaurant, entertainment and travel searches in one emulator session, in test-name
 * order. Each test starts on the screen the previous one stopped at, so c_ ends with home() before
 * d_ opens the next carousel entry. search() expects the focus on the province row when the form
 * appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Restaurants, entertainment and travel searches (jobs 9, 10 and 11). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlacesTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Storage.saveString("ci=57");
		Phone.behindCheck();
	}

	/** On a search form: province and district rows, then the keyword row, then the button. */
	static void search(String title, String district, int keywordRow, String keyword) {
		Phone.waitFor(title);
		Phone.fire();
		Phone.choose("Tp.Hồ Chí Minh");
		Phone.waitFor(title);
		if (district != null) {
			Phone.down(1);
			Phone.fire();
			Phone.choose(district);
			Phone.waitFor(district);
			// After the district is chosen, the focus already sits on row 1, so the keyword row is
			// one press nearer. With keyword row 2, that is one press here and two without a
			// district.
			Phone.down(keywordRow - 1);
		} else {
			Phone.down(keywordRow);
		}
		Phone.fire();
		Phone.type(keyword);
		Phone.focus(TextButtonItem.class);
		Phone.fire();
	}

	@Test
	public void a_restaurantsOfTheDistrictAndKeyword() {
		Phone.open(1);
		search("Tìm kiếm nhà hàng", "Q.1", 2, "phố");
		String screen = Phone.waitFor("Kết quả tìm kiếm");
		assertTrue(screen, screen.contains("Địa điểm:Q.1-Tp.Hồ Chí Minh Nhà hàng Phố Cổ Trang"));
		assertEquals(1, vsv.mobile.hotel.control.MainController.listSearch.size());
	}

	@Test
	public void b_restaurantDetailAndItsPagedMenu() {
		Phone.left();
		String screen = Phone.waitFor("Thông tin chi tiết");
		assertTrue(screen, screen.contains("Địa chỉ: 15 Pasteur") && screen.contains("Giờ mở cửa: 10:00 - 22:00")
				&& screen.contains("Ngày nghỉ: Không") && screen.contains("Hình 1"));
		Phone.left();
		screen = Phone.waitFor("Thực đơn của Nhà hàng Phố Cổ");
		assertTrue(screen, screen.contains("60000 Phở bò") && screen.contains("1 / 2"));
		Phone.focus(PageChoice.class);
		Phone.fire();
		// The menu is paged like the results, and choosing "2 / 2" loads the dishes of the second
		// page.
		Phone.choose("2 / 2");
		Phone.waitFor("25000 Chè ba màu");
	}

	@Test
	public void c_keywordNothingMatchesSaysNotFound() {
		Phone.right();
		Phone.waitFor("Thông tin chi tiết");
		Phone.right();
		Phone.waitFor("Kết quả tìm kiếm");
		Phone.right();
		search("Tìm kiếm nhà hàng", null, 2, "xyz");
		Phone.waitFor("Không tìm thấy!");
		Phone.right();
		// The keyword holds '&' and accented letters, so it only matches if the request encodes
		// them. The server splits its form body on '&'.
		search("Tìm kiếm nhà hàng", null, 2, "sen & sả");
		Phone.waitFor("Quán Sen & Sả");
		assertEquals(1, vsv.mobile.hotel.control.MainController.listSearch.size());
		// Returns to the carousel, which d_ needs in order to open the entertainment entry.
		Phone.home();
	}

	@Test
	public void d_entertainmentSearchSendsTheKeyword() {
		Phone.open(2);
		search("Tìm kiếm giải trí", null, 3, "galaxy");
		Phone.waitFor("Rạp Galaxy");
		assertEquals(1, vsv.mobile.hotel.control.MainController.listSearch.size());
		Phone.left();
		String screen = Phone.waitFor("Thông tin chi tiết");
		assertTrue(screen, screen.contains("116 Nguyễn Du") && screen.contains("Phim mới mỗi tuần."));
		Phone.left();
		Phone.waitFor("Chọn Thoát");
	}

	@Test
	public void e_travelPlaceWithItsPictures() {
		Phone.open(3);
		// An empty keyword applies no name filter, so every travel place in the province is
		// listed.
		search("Tìm kiếm du lịch", null, 2, "");
		Phone.waitFor("Chợ Bến Thành");
		Phone.left();
		String screen = Phone.waitFor("Chợ trăm năm tuổi.");
		assertTrue(screen, screen.contains("Hình 1 Hình 2"));
		Phone.focus(TextItem.class);
		Phone.fire();
		Phone.waitFor("Hình 1");
		assertTrue(Phone.current() instanceof ImageViewerScreen);
		Phone.right();
		Phone.waitFor("Chợ trăm năm tuổi.");
	}
}
