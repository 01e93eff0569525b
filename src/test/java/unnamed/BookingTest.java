/*
 * Drives the booking flow end to end through the Phone harness against the stub HotelServer. Tests
 * run in name order and share one app session, so each begins on the screen the previous one left:
 * search, room list and detail, guest form, then booked rooms. launch stores the setting ci=57,
 * passes the start check and opens the booking section's hotel search. freeSingleRooms queries the
 * server directly, so tests can compare stock before and after a booking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import hotel.stub.HotelServer;
import vsv.mobile.hotel.control.MainController;

/** Booking search, rooms, guest form with SMS, booked rooms and cancel (jobs 5, 7 and 8). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BookingTest {
	/**
	 * Query suffix for the stay entered in test a, so the direct room detail query matches what
	 * the app booked.
	 */
	private static final String STAY = "&df=09/01/2027 00:00&dt=10/01/2027 00:00";

	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Storage.saveString("ci=57");
		Phone.behindCheck();
		Phone.open(0);
		Phone.waitFor("Đặt phòng");
		Phone.down(1);
		Phone.fire();
		Phone.waitFor("Tìm kiếm khách sạn");
	}

	/** The free single rooms of hotel 101 for the stay, as the server's room detail gives them. */
	static String freeSingleRooms() {
		// Field 5 of the op=29 reply is the free count checked later: 5 before booking, 3 after
		// booking two, 5 again after the cancel.
		return Phone.server.answer(HotelServer.parse("op=29&id=10101" + STAY)).split("::")[5];
	}

	static void up(int times) {
		for (int i = 0; i < times; i++) {
			Phone.action(Canvas.UP);
		}
	}

	static void submit() {
		Phone.focus(TextButtonItem.class);
		Phone.fire();
	}

	@Test
	public void a_requiredFieldsAndDatesAreCheckedBeforeTheSearch() {
		submit();
		Phone.waitFor("Phải nhập những thông tin có dấu (*)");
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		// Eight steps up from the submit button reach the province combo box, which is fired and
		// set next.
		up(8);
		Phone.fire();
		Phone.choose("Tp.Hồ Chí Minh");
		Phone.waitFor("Tìm kiếm khách sạn");
		Phone.down(3);
		Phone.fire();
		Phone.type("2");
		Phone.down(2);
		Phone.fire();
		// These two dates are entered out of order, so the search is refused with the date-order
		// message.
		Phone.date(2027, 1, 12);
		Phone.down(1);
		Phone.fire();
		Phone.date(2027, 1, 10);
		submit();
		Phone.waitFor("\"Ngày đi\" phải sau \"ngày đến\"!");
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		up(2);
		Phone.fire();
		// Re-picking the first date earlier puts the pair in order, and the search goes through.
		Phone.date(2027, 1, 9);
		submit();
		Phone.waitFor("Kết quả tìm kiếm");
		// The stub answers with four hotels. The first one's note is its SMS number, which
		// reappears in the SMS URL in test c.
		assertEquals(4, MainController.listSearch.size());
		assertEquals("0901000101", ((Record) MainController.listSearch.elementAt(0)).getNote());
	}

	@Test
	public void b_moreRoomsThanFreeAreRefused() {
		Phone.left();
		Phone.waitFor("Danh sách phòng");
		Phone.fire();
		Phone.waitFor("Phòng trống");
		Phone.left();
		Phone.waitFor("Thông tin phòng");
		Phone.fire();
		// A non-integer count is refused with the same message as an empty one.
		Phone.type("1.5");
		Phone.left();
		Phone.left();
		Phone.waitFor("Bạn chưa nhập số phòng muốn đặt!");
		Phone.right();
		String screen = Phone.waitFor("Thông tin phòng");
		// Dismissing the message must also close the menu opened with the left soft key.
		assertFalse("the menu chosen with the left soft key is closed: " + screen, screen.contains("Chọn xong"));
		Phone.fire();
		Phone.type("9");
		Phone.left();
		Phone.down(1);
		Phone.fire();
		// Asking for 9 rooms when 5 are free is refused, and the message names the free count.
		Phone.waitFor("Bạn đặt quá số phòng trống! Hiện chỉ còn 5 phòng trống.");
		Phone.right();
		Phone.waitFor("Thông tin phòng");
	}

	@Test
	public void c_bookingTwoRoomTypesHoldsTheRoomsAndSendsTheSms() throws Exception {
		Phone.fire();
		Phone.type("2");
		Phone.left();
		Phone.fire();
		Phone.waitFor("Phòng trống");
		Phone.down(1);
		Phone.left();
		Phone.waitFor("Phòng đôi");
		Phone.fire();
		Phone.type("1");
		Phone.left();
		Phone.down(1);
		Phone.fire();
		Phone.waitFor("Thông tin đặt phòng");
		Phone.left();
		// Submitting the guest form empty is refused until name and phone are entered.
		Phone.waitFor("Phải nhập những thông tin có dấu (*)");
		Phone.right();
		Phone.waitFor("Thông tin đặt phòng");
		Phone.fire();
		Phone.type("Nguyễn Văn A");
		Phone.down(1);
		Phone.fire();
		Phone.type("0909123456");
		Phone.left();
		Phone.waitFor("Đặt phòng thành công.");
		assertEquals("3", freeSingleRooms());
		// The SMS goes to the hotel's note number and lists each room type with its count.
		assertEquals("sms://0901000101:50056\tTen:Nguyễn Văn A. Lien lac:0909123456. Phong da dat:"
				+ "Phòng đơn-Tiêu chuẩn:2, Phòng đôi-Cao cấp:1\n", Phone.sms());
		// After a successful booking, the guest form's name field is shown again.
		Phone.waitFor("Họ tên hoặc nickname");
	}

	@Test
	public void d_cancellingTheFormReturnsToTheResults() {
		// Backing out of the guest form asks for confirmation, then returns to the results.
		Phone.right();
		Phone.waitFor("Bạn có chắc muốn hủy đặt phòng?");
		Phone.left();
		Phone.waitFor("Kết quả tìm kiếm");
	}

	@Test
	public void e_bookedRoomsAreListedAndCancelledOnce() {
		Phone.right();
		Phone.waitFor("Tìm kiếm khách sạn");
		Phone.right();
		Phone.waitFor("Phòng đã đặt");
		Phone.down(2);
		// The third entry of the booked rooms list is the booking made in test c, still pending.
		Phone.fire();
		Phone.waitFor("Chờ xử lý");
		Phone.left();
		String detail = Phone.waitFor("Mã đặt phòng:");
		assertTrue(detail, detail.contains("Nguyễn Văn A") && detail.contains("Khách sạn Sài Gòn Xanh"));
		Phone.left();
		Phone.waitFor("Bạn có chắc muốn hủy đặt phòng?");
		Phone.left();
		Phone.waitFor("Hủy đặt phòng thành công.");
		// Cancelling gives the two single rooms back, and the free count returns to 5.
		assertEquals("5", freeSingleRooms());
		Phone.waitFor("Mã đặt phòng:");
		Phone.left();
		Phone.waitFor("Bạn có chắc muốn hủy đặt phòng?");
		Phone.left();
		// A second cancel of the same booking fails, and the app keeps running.
		Phone.waitFor("Hủy đặt phòng không thành công!");
		assertFalse(Phone.ended());
	}

	@Test
	public void f_aFailedSmsIsReportedAndKeepsTheBooking() throws Exception {
		// Seeds one picked room directly and opens the guest form without going through the search
		// screens.
		RoomDetailScreen.selectedItems.addElement(new ListItemData(10101, "Phòng đơn-Tiêu chuẩn", 1, 4));
		new GuestFormScreen();
		Phone.waitFor("Thông tin đặt phòng");
		Phone.fire();
		Phone.type("Trần Thị B");
		Phone.down(1);
		Phone.fire();
		Phone.type("0909000111");
		String log = System.getProperty("sms.log");
		// Pointing sms.log into a missing directory makes the SMS send fail.
		System.setProperty("sms.log", new java.io.File(Phone.smsLog.getParentFile(), "no-such-dir/sms.log").getPath());
		Phone.left();
		Phone.waitFor("Đặt không thành công!");
		System.setProperty("sms.log", log);
		// The failed send keeps the picked room, and dismissing the message returns to the form
		// with the typed name.
		assertEquals(1, RoomDetailScreen.selectedItems.size());
		Phone.right();
		Phone.waitFor("Trần Thị B");
	}

	@Test
	public void g_roomDetailShowsItsHourRatesAfterALanguageSwitch() {
		// In language 1 the hour-rate line shows next to the Back label. Switching back to 0 shows
		// it with the Vietnamese back label.
		AppStrings.setLanguage(1);
		new RoomDetailScreen(10101);
		assertTrue(Phone.waitFor("Giờ tiếp theo:").contains("Back"));
		AppStrings.setLanguage(0);
		new RoomDetailScreen(10101);
		assertTrue(Phone.waitFor("Trở về").contains("Giờ tiếp theo:"));
	}
}
