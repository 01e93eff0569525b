/*
 * Checks the carousel from launch to exit on one running MIDlet. The tests run in name order, and
 * d_ ends the program, so it must stay last.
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

/** Start, carousel and exit (jobs 1 and 2). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
	}

	@Test
	public void a_startsToTheCarouselWithItsSoftKeys() {
		String screen = Phone.waitFor("KHÁCH SẠN");
		assertTrue(screen.contains("Chọn"));
		assertTrue(screen.contains("Thoát"));
	}

	@Test
	public void b_arrowsMoveTheSelectionAndTheCaptionFollows() {
		Phone.action(Canvas.RIGHT);
		Phone.waitFor("NHÀ HÀNG");
		Phone.action(Canvas.DOWN);
		Phone.waitFor("CẤU HÌNH");
		Phone.action(Canvas.LEFT);
		Phone.waitFor("DU LỊCH");
		Phone.action(Canvas.UP);
		Phone.waitFor("KHÁCH SẠN");
		// LEFT from the first entry wraps to the last one, and RIGHT below wraps back to the
		// first.
		Phone.action(Canvas.LEFT);
		Phone.waitFor("HƯỚNG DẪN");
		Phone.action(Canvas.RIGHT);
		// Read right after the key press, with only the 150 ms pause that every Phone key press
		// waits.
		assertEquals("KHÁCH SẠN", CarouselMenuCanvas.currentStatus);
	}

	@Test
	public void c_exitAsksFirstAndNoReturnsToTheCarousel() {
		Phone.right();
		Phone.waitFor("Bạn muốn thoát ứng dụng?");
		Phone.right();
		Phone.waitFor("KHÁCH SẠN");
		assertFalse(Phone.ended());
	}

	@Test
	public void d_yesEndsTheProgram() {
		Phone.right();
		Phone.waitFor("Có");
		Phone.left();
		Phone.waitUntilEnded();
	}
}
