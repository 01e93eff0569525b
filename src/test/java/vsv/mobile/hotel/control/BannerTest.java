/*
 * Hands MainController.storeParams a parameter array directly. It then checks that the hotel menu
 * draws two banners and that each banner is saved under its own record key. Finally it checks that
 * the banners are drawn again after the menu is left and reopened.
 */
package vsv.mobile.hotel.control;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Phone;
import unnamed.Storage;

/** Banners marked new by the startup reply are downloaded, stored and drawn (job 21). */
public class BannerTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
		Phone.behindCheck();
	}

	@Test
	public void newBannerIsDownloadedStoredAndDrawnUnderTheMenu() {
		MainController.storeParams(MainController.instance, new String[] { "1", "FH_L", "2", "FH_R", "2" }, 1);
		Phone.open(0);
		String screen = Phone.waitFor("Tìm khách sạn");
		assertTrue(screen, screen.contains("<image 80x16> <image 80x16>"));
		assertNotNull(Storage.readRecordData("FH_L="));
		assertNotNull(Storage.readRecordData("FH_R="));
		Phone.right();
		Phone.waitFor("KHÁCH SẠN");
		// Visiting another menu first makes the hotel menu build again, this time with the banners
		// already saved.
		Phone.open(1);
		Phone.waitFor("Tìm kiếm nhà hàng");
		Phone.right();
		Phone.waitFor("NHÀ HÀNG");
		Phone.open(0);
		screen = Phone.waitFor("Tìm khách sạn");
		assertTrue("drawn again from the record store: " + screen, screen.contains("<image 80x16> <image 80x16>"));
	}
}
