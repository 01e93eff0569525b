/*
 * Adds a type on the hotel and entertainment search forms, checks the stored type ids and the
 * filtered results, and then removes the type again. The tests run in name order on one session:
 * b_ begins on a_'s results, and each removal is checked against an empty stored value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;


/** The configured hotel and entertainment types, and the searches they filter (jobs 14 and 15). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TypesTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Storage.saveString("ci=57");
		Phone.behindCheck();
	}

	/** On a type list: checks the row at the index and confirms with the left soft key. */
	static void check(int row) {
		// DOWN counts from the row that has the focus, so the row index holds from the top of a
		// freshly opened list. FIRE ticks the row, and left confirms the list.
		Phone.down(row);
		Phone.fire();
		Phone.left();
	}

	@Test
	public void a_hotelTypeIsAddedAndFiltersTheSearch() {
		Phone.open(0);
		Phone.waitFor("Tìm khách sạn");
		Phone.fire();
		Phone.waitFor("Tìm kiếm khách sạn");
		Phone.down(2);
		Phone.fire();
		Phone.choose("Thêm loại");
		// The image sizes in the expected text tie each row to the icon drawn beside it, in list
		// order.
		Phone.waitFor("Khách sạn 5 sao <image 12x12> Khách sạn 3 sao <image 12x12> Nhà nghỉ");
		check(1);
		Phone.waitFor("Khách sạn 3 sao <image 16x16> Thêm loại");
		// Ticking the second row stores "2", while in c_ ticking the first row stores "1".
		assertEquals("2", Storage.getHotelTypes());
		Phone.choose("Khách sạn 3 sao");
		Phone.waitFor("Loại khách sạn: <image 12x17> Khách sạn 3 sao");
		Phone.focus(TextButtonItem.class);
		Phone.fire();
		Phone.waitFor("Kết quả tìm kiếm");
		assertEquals("Khách sạn Sài Gòn Xanh;Khách sạn Phượng Hồng;Khách sạn Hồ Gươm;Khách sạn Biển Xanh;",
				HotelSearchTest.names());
	}

	@Test
	public void b_configuredHotelTypesAreFetchedAndOfferedNoMoreThenRemoved() {
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		Phone.down(2);
		Phone.fire();
		Phone.waitFor("Khách sạn 3 sao <image 16x16> Thêm loại");
		Phone.choose("Thêm loại");
		String offered = Phone.waitFor("Nhà nghỉ");
		// A type that is already configured is left out of the add list, as the missing "3 sao"
		// shows.
		assertFalse(offered, offered.contains("3 sao"));
		Phone.right();
		Phone.waitFor("Thêm loại");
		Phone.choose("Xóa loại");
		Phone.waitFor("Khách sạn 3 sao");
		check(0);
		Phone.waitFor("Chọn loại tin");
		// Removing the only configured type leaves "" stored.
		assertEquals("", Storage.getHotelTypes());
		assertFalse(Phone.screen().contains("3 sao"));
		Phone.home();
	}

	@Test
	public void c_entertainmentTypeIsAddedFetchedAndRemoved() {
		Phone.open(2);
		Phone.waitFor("Tìm kiếm giải trí");
		Phone.down(2);
		Phone.fire();
		Phone.choose("Thêm loại");
		Phone.waitFor("Karaoke <image 12x12> Rạp chiếu phim <image 12x12> Công viên");
		check(0);
		Phone.waitFor("Karaoke <image 16x16> Thêm loại");
		assertEquals("1", Storage.getEntertainmentTypes());
		Phone.choose("Karaoke");
		Phone.waitFor("Loại giải trí: <image 12x17> Karaoke");
		Phone.focus(TextButtonItem.class);
		Phone.fire();
		Phone.waitFor("Kết quả tìm kiếm");
		assertEquals("Karaoke Nice;", HotelSearchTest.names());
		Phone.right();
		Phone.waitFor("Tìm kiếm giải trí");
		Phone.down(2);
		Phone.fire();
		Phone.waitFor("Karaoke <image 16x16> Thêm loại");
		Phone.choose("Xóa loại");
		Phone.waitFor("Karaoke");
		check(0);
		Phone.waitFor("Thêm loại");
		assertEquals("", Storage.getEntertainmentTypes());
	}
}
