/*
 * Checks the screens the app shows when registration, a stored code and a renewal are all refused.
 * The tests share one emulator and one record store and run in name order. b_ saves the codes and
 * leaves a renewal stamp, and c_'s restart then checks that stamp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import vsv.mobile.hotel.control.MainController;

/** The startup check against the licence stand-in, which always refuses (jobs 3 and 17). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LicenceTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
	}

	@Test
	public void a_registrationRefusedShowsMessageAndExits() {
		Phone.open(0);
		String screen = Phone.waitFor("Không thể sử dụng ứng dụng");
		assertTrue(screen.contains("Thoát"));
		Phone.right();
		Phone.waitUntilEnded();
	}

	@Test
	public void b_storedCodeIsExpiredAndTheChosenTierIsRenewedBySms() throws Exception {
		Storage.saveString("application=5");
		Storage.saveString("applicode=H5");
		Phone.restart();
		Phone.open(0);
		String screen = Phone.waitFor("Ứng dụng đã hết hạn sử dụng.");
		assertTrue(screen.contains("1. 15000 đồng được 30 ngày sử dụng."));
		assertTrue(screen.contains("3. 100000 đồng được 365 ngày sử dụng."));
		Phone.down(3);
		Phone.left();
		Phone.waitFor("Bạn đã gia hạn sử dụng ứng dụng.");
		// The second application-info entry is "reinstall=" followed by a 14-character stamp, and
		// the sent SMS must carry that same stamp.
		String stamp = Storage.getApplicationInfo()[1].substring("reinstall=".length());
		assertEquals(14, stamp.length());
		assertEquals("sms://8277:50056\tHOTEL 5 " + stamp + " 90\n", Phone.sms());
		Phone.left();
		Phone.waitUntilEnded();
	}

	@Test
	public void c_nextStartChecksTheRenewalWhichIsUnpaid() {
		Phone.restart();
		Phone.open(0);
		Phone.waitFor("Gia hạn sử dụng không thành công!");
		// The failed renewal removes the stamp but keeps the code that b_ stored.
		assertEquals(null, Storage.getApplicationInfo()[1]);
		assertEquals("5", MainController.appCode);
		Phone.right();
		Phone.waitUntilEnded();
	}
}
