package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start();
	}

	@Test
	public void carousel() throws Exception {
		String screen = Phone.waitFor("KHÁCH SẠN");
		System.out.println(screen);
		Phone.open(0);
		System.out.println(Phone.waitFor("Thoát"));
		Phone.right();
		Thread.sleep(500);
		System.out.println("ended " + Phone.ended());
	}
}
