package unnamed;

/**
 * Đối tượng dữ liệu gồm mã và tên khách sạn.
 */
public final class Hotel{
	/**
	 * ID khách sạn.
	 */
	private int code;
	/**
	 * Tên khách sạn.
	 */
	private String label;

	public Hotel(){};
	public Hotel(int code, String label){
		this.code = code;
		this.label = label;
	}


	public final int getId(){
		return this.code;
	}

	public final String getName(){
		return this.label;
	}

	/**
	 * Trả về string khách sạn.
	 */
	public final String toString(){
		// A null label prints as an empty string.
		if(this.label == null){
			return "";
		}
		return this.label;
	}

	/**
	 * Two hotels are equal only when the codes match and this code is positive. A hotel with code
	 * 0 or less equals nothing, not even itself.
	 */
	public final boolean equals(Object obj){
		if (!(obj instanceof Hotel) || (obj == null))
			return false;

		if (this.getId() > 0){
			Hotel extItem = (Hotel) obj;
			if (extItem.getId() == this.getId())
				return true;
		}

		return false;
	}
}
