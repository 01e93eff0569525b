/*
 * Callback that ignores its result, asks the platform to open a fixed download address and then
 * ends the MIDlet; any exception creates a MessageScreen with code 2 instead.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class DownloadAction implements ResultCallback2 {

   DownloadAction(ResponseChecker checker) {
   }

   public final void accept(Object result) {
      try {
         MainController.instance.platformRequest("http://downloads.example/JarFiles/KhachSan.jar");
         MainController.instance.destroyApp(true);
         MainController.instance.notifyDestroyed();
      } catch (Exception e) {
         new MessageScreen(2, false);
      }

   }
}
