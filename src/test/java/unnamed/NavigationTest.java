package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;

import hotel.stub.HotelServer;

/**
 * "Trở về" rebuilds the screen that pushed each view code, down to the carousel. Codes 4, 8, 11,
 * 16, 19 and 21 are walked back in the search tests too.
 */
public class NavigationTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Storage.saveString("ci=57");
		Phone.behindCheck();
		// Books a room on the server so the booked-room list has an entry to open.
		Phone.server.answer(HotelServer.parse("op=5&id=7&h=104&n=B&c=1&r=&df=&dt=&rooms=10401:1"));
	}

	/** Goes back with the right soft key and waits for the screen with the text. */
	static void back(String text) {
		Phone.right();
		Phone.waitFor(text);
	}

	@Test
	public void backRebuildsTheScreenOfEachViewCode() throws Exception {
		// The steps form one test because each back press depends on the screens pushed before it.
		Phone.open(0);
		Phone.waitFor("Phòng đã đặt");
		Phone.down(1);
		Phone.fire();
		Phone.waitFor("T/s phòng muốn đặt*");
		Phone.fire();
		Phone.choose("Tp.Hồ Chí Minh");
		Phone.down(3);
		Phone.fire();
		Phone.type("1");
		Phone.down(2);
		Phone.fire();
		Phone.date(2027, 2, 1);
		Phone.down(1);
		Phone.fire();
		Phone.date(2027, 2, 2);
		Phone.focus(TextButtonItem.class);
		Phone.fire();
		Phone.waitFor("Kết quả tìm kiếm");
		Phone.left();
		Phone.fire();
		Phone.waitFor("Phòng trống");
		Phone.left();
		Phone.waitFor("Thông tin phòng");
		// Each back press must rebuild the screen before it, checked by its text.
		back("Tên phòng Phòng trống");
		back("Kết quả tìm kiếm");
		back("T/s phòng muốn đặt*");
		back("Phòng đã đặt");
		Phone.choose("Phòng đã đặt");
		Phone.waitFor("Chờ xử lý");
		Phone.left();
		Phone.waitFor("Mã đặt phòng:");
		back("Chờ xử lý");
		back("Phòng đã đặt");
		back("Chọn Thoát");
		Phone.open(2);
		Phone.waitFor("Tìm kiếm giải trí");
		Phone.focus(TextButtonItem.class);
		Phone.fire();
		Phone.waitFor("Kết quả tìm kiếm");
		back("Tìm kiếm giải trí");
		back("Chọn Thoát");
		Phone.open(3);
		Phone.waitFor("Tìm kiếm du lịch");
		Phone.focus(TextButtonItem.class);
		Phone.fire();
		Phone.waitFor("Kết quả tìm kiếm");
		back("Tìm kiếm du lịch");
		back("Chọn Thoát");
	}
}
