package unnamed;

/**
 * Đối tượng dữ liệu gồm mã và tên tỉnh/thành.
 */
public final class Province{
	/**
	 * ID tỉnh/thành.
	 */
	private int code;
	/**
	 * Tên tỉnh/thành.
	 */
	private String label;

	/**
	 * Leaves code 0 and label null, so this province equals nothing and prints as "".
	 */
	public Province(){};
	public Province(int code, String label){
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
	 * Trả về tên tỉnh/thành.
	 */
	public final String toString(){
		// A null label prints as an empty string.
		if(this.label == null){
			return "";
		}
		return this.label;
	}

	/**
	 * Two provinces are equal only when the codes match and this code is positive. A province with
	 * code 0 or less equals nothing, not even itself.
	 */
	public final boolean equals(Object obj){
		if (!(obj instanceof Province) || (obj == null))
			return false;

		if (this.getId() > 0){
			Province other = (Province) obj;
			if (other.getId() == this.getId())
				return true;
		}

		return false;
	}
}
