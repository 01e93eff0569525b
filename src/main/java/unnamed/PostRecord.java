package unnamed;

/**
 * The fields of one hotel detail (op=2) in reply order: name, type, address, district part,
 * province part, contact, total rooms, free rooms, price, amenities, services and introduction.
 */
final class PostRecord {
	private final int id;

	private final String[] values;

	PostRecord(int id, String name, String type, String address, String locationPrefix,
			String location, String contact, String totalRooms, String freeRooms, String price,
			String amenities, String services, String intro) {
		this.id = id;
		this.values = new String[] { name, type, address, locationPrefix, location, contact,
				totalRooms, freeRooms, price, amenities, services, intro };
	}

	final String getFirstValue() {
		return values[0];
	}

	final String getSecondValue() {
		return values[1];
	}

	final String getThirdValue() {
		return values[2];
	}

	final String getLocationPrefix() {
		return values[3];
	}

	final String getLocation() {
		return values[4];
	}

	final String getFifthValue() {
		return values[5];
	}

	final String getSixthValue() {
		return values[6];
	}

	final String getSeventhValue() {
		return values[7];
	}

	final String getEighthValue() {
		return values[8];
	}

	final String getNinthValue() {
		return values[9];
	}

	final String getTenthValue() {
		return values[10];
	}

	final String getEleventhValue() {
		return values[11];
	}
}
