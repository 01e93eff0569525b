/*
 * Province, district and type selects each create a new picker and keep it in a field, and their
 * listeners write the picked text back through the static accessors. Price opens an InputForm
 * whose listener stores priceRange. submit reads the pickers' current selections plus priceRange
 * and opens SearchResultScreen. Building this screen also resets MainController's shared result
 * list and paging.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Quick hotel search: province, district, hotel type and price rows open their pickers through the
 * shared item command, and the search button opens the result list of the given view type.
 */
public final class HotelSearchScreen extends BackScreen {

	/**
	 * Indexes used: 0 the placeholder for an unset row, 1 the district-before-province message, 2
	 * title, 3 to 6 the row labels, 7 the button text, 8 the search command label.
	 */
	private String labels[] = AppStrings.hotelSearchLabels;

	private ScrollableListCanvas screen;

	private ComboBox provinceField;

	private ComboBox districtField;

	private ComboBox hotelTypeField;

	private ComboBox priceField;

	private TextButtonItem searchItem;

	private Command selectCommand;

	private Command searchCommand;

	private ProvincePicker provincePicker;

	private DistrictPicker districtPicker;

	private HotelTypePicker hotelTypePicker;

	private PriceRange priceRange;

	/**
	 * Passed on to SearchResultScreen and recorded with addViewCode on submit.
	 */
	private int viewType;

	private Image icon;

	public HotelSearchScreen(int viewType) {
		this.viewType = viewType;
		try {
			// A failed load leaves icon null, and the canvas is still built with it.
			icon = Image.createImage("/vsv/mobile/hotel/images/icons/01.png");
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
		screen = new ScrollableListCanvas(labels[2], MainController.BACKGROUND, icon, MainController.display);
		provinceField = new ComboBox(labels[3], new String[] { labels[0] }, screen);
		provinceField.setEnabled(false);
		provinceField.setListener(new HotelSearchProvinceAction(this));
		districtField = new ComboBox(labels[4], new String[] { labels[0] }, screen);
		districtField.setEnabled(false);
		districtField.setListener(new HotelSearchDistrictAction(this));
		hotelTypeField = new ComboBox(labels[5], new String[] { labels[0] }, screen);
		hotelTypeField.setEnabled(false);
		hotelTypeField.setListener(new HotelSearchTypeAction(this));
		priceField = new ComboBox(labels[6], new String[] { labels[0] }, screen);
		priceField.setEnabled(false);
		priceField.setListener(new HotelSearchPriceAction(this));
		searchItem = new TextButtonItem(labels[7], screen);
		searchItem.setListener(new HotelSearchAction(this));
		// One select command is shared by all four rows, so handleOtherCommand tells them apart by
		// the selected item.
		selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
		searchCommand = new Command(labels[8], Command.ITEM, 1);
		provinceField.setCommand(selectCommand);
		districtField.setCommand(selectCommand);
		hotelTypeField.setCommand(selectCommand);
		priceField.setCommand(selectCommand);
		searchItem.setCommand(searchCommand);
		setDisplay(screen);
		// A new search starts from the first page.
		MainController.listSearch = new Vector();
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
		MainController.resultPageCount = 0;
		MainController.display.setCurrent(screen);
	}

	public final void handleOtherCommand(Command command) {
		// The focused row is read first because every row sends the same select command.
		AbstractWidget selectedItem = screen.getSelectedItem();
		if (command == selectCommand) {
			if (selectedItem == provinceField) {
				provincePicker = new ProvincePicker(new HotelSearchProvinceListener(this), screen);
			} else if (selectedItem == districtField) {
				// Districts belong to a province, so one must be chosen first.
				if (provincePicker == null || provincePicker.getSelected() == null) {
					new MessageDialog(1, AppStrings.errorTitle, labels[1], screen);
				} else {
					// The district picker is built for the province chosen now;
					// HotelSearchProvinceListener keeps it in step when the province changes
					// later.
					districtPicker = new DistrictPicker(provincePicker.getSelected().getId(),
							new HotelSearchDistrictListener(this), screen);
				}
			} else if (selectedItem == hotelTypeField) {
				hotelTypePicker = new HotelTypePicker(new HotelSearchTypeListener(this), screen);
			} else if (selectedItem == priceField) {
				new InputForm(new HotelSearchPriceListener(this));
			}
		} else if (command == searchCommand) {
			submit();
		}
	}

	/**
	 * Pickers never opened send no filter.
	 */
	private void submit() {
		// The district comes from getSelectedItem while the others come from getSelected. For
		// example, choosing only a province gives SearchResultScreen(province, null, null,
		// priceRange, viewType).
		Province province = provincePicker == null ? null : provincePicker.getSelected();
		NamedItem district = districtPicker == null ? null : districtPicker.getSelectedItem();
		NamedItem hotelType = hotelTypePicker == null ? null : hotelTypePicker.getSelected();
		new SearchResultScreen(province, district, hotelType, priceRange, viewType);
		MainController.addViewCode(viewType);
	}

	static Command getSelectCommand(HotelSearchScreen form) {
		return form.selectCommand;
	}

	/**
	 * Static bridge that lets HotelSearchAction run the private submit from the button listener.
	 */
	static void submit(HotelSearchScreen form) {
		form.submit();
	}

	static PriceRange getPriceRange(HotelSearchScreen form) {
		return form.priceRange;
	}

	static PriceRange setPriceRange(HotelSearchScreen form, PriceRange priceRange) {
		return form.priceRange = priceRange;
	}

	static ComboBox getPriceField(HotelSearchScreen form) {
		return form.priceField;
	}

	static ComboBox getProvinceField(HotelSearchScreen form) {
		return form.provinceField;
	}

	/**
	 * Null until the district row is first opened, which HotelSearchProvinceListener checks before
	 * using it.
	 */
	static DistrictPicker getDistrictPicker(HotelSearchScreen form) {
		return form.districtPicker;
	}

	static ComboBox getDistrictField(HotelSearchScreen form) {
		return form.districtField;
	}

	static ComboBox getHotelTypeField(HotelSearchScreen form) {
		return form.hotelTypeField;
	}

	static String[] getLabels(HotelSearchScreen form) {
		return form.labels;
	}

	static ScrollableListCanvas getScreen(HotelSearchScreen form) {
		return form.screen;
	}
}
