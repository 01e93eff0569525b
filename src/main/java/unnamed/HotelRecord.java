package unnamed;

/**
 * The fields of one hotel detail (op=2) in reply order: name, type, address, district part,
 * province part, contact, total rooms, free rooms, price, amenities, services and introduction.
 */
final class HotelRecord {
	private final int id;

	/**
	 * Getters read fixed slots, so the constructor's array order and the getter indexes must
	 * change together.
	 */
	private final String[] values;

	HotelRecord(int id, String name, String type, String address, String locationPrefix,
			String location, String contact, String totalRooms, String freeRooms, String price,
			String amenities, String services, String intro) {
		this.id = id;
		// Twelve values in slots 0 to 11, with the district part at 3 and the province part at 4.
		this.values = new String[] { name, type, address, locationPrefix, location, contact,
				totalRooms, freeRooms, price, amenities, services, intro };
	}

	final String getName() {
		return values[0];
	}

	final String getType() {
		return values[1];
	}

	final String getAddress() {
		return values[2];
	}

	final String getLocationPrefix() {
		return values[3];
	}

	final String getLocation() {
		return values[4];
	}

	final String getContact() {
		return values[5];
	}

	final String getTotalRooms() {
		return values[6];
	}

	final String getFreeRooms() {
		return values[7];
	}

	final String getPrice() {
		return values[8];
	}

	final String getAmenities() {
		return values[9];
	}

	final String getServices() {
		return values[10];
	}

	final String getIntro() {
		return values[11];
	}
}
