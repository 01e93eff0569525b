/*
 * Fetches one text page by id on a background thread and shows its lines in a scrollable list. The
 * constructor shows the empty list at once and starts the request. ResponseHandler later calls
 * parseDetails to append one TextItem per line, then switches the display to that list.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class PageDetailScreen extends BackScreen {
   private String pageId;
   private String pageTitle;
   private String[] labelTexts;
   private ScrollableListCanvas detailList;
   public PageDetailScreen(String pageTitle, String pageId) {
      this.labelTexts = AppStrings.helpTexts;
      this.pageId = pageId;
      this.pageTitle = pageTitle;
      this.detailList = new ScrollableListCanvas(this.labelTexts[0], MainController.BACKGROUND, MainController.display);
      this.setDisplay(this.detailList);
      String postData = "op=27&id=" + this.pageId;
      ErrorDialogHandler errorHandler = new ErrorDialogHandler(this);
      String message = this.labelTexts[1] + this.pageTitle.toLowerCase() + "..";
      HttpFetcher fetcher = new HttpFetcher(message, postData, errorHandler, new ResponseHandler(this), null);
      (new Thread(fetcher)).start();
   }

   public void handleOtherCommand(Command command) {
      // Back is handled by BackScreen; any other command goes to the home screen.
      MainController.home();
   }

   /**
    * Only the piece after the first "$$" is used. It is split on "::" and its first line is bold,
    * so "x$$Title::a::b" gives a bold Title followed by a and b.
    */
   static void parseDetails(PageDetailScreen screen, String input) {
      String[] parts = StringUtils.split(input, "$$");
      if(parts.length > 1) {
         String[] lines = StringUtils.split(parts[1], "::");

         for(int i = 0; i < lines.length; ++i) {
            String line = lines[i];
            if(i == 0) {
               new TextItem(line, 0, MainController.FONT_BOLD, screen.detailList);
            } else {
               new TextItem(line, 0, MainController.FONT, screen.detailList);
            }
         }
      }

   }
   static ScrollableListCanvas getDetailList(PageDetailScreen page) {
      return page.detailList;
   }
}
