/*
 * Plain data holder with an int id and string fields, filled by one of two constructors: one sets
 * id, name, email and phone, the other id, name, street, city and zip code. Fields a constructor
 * skips stay null until a setter fills them. Street, email and phone have no setter, and note is
 * set only through setNote.
 */
package unnamed;

public final class Record {
    /**
     * Leaves id at 0, so the record equals nothing until setId gives it a positive id.
     */
    public Record() {
    }

    /**
     * Street, city, zip code and note stay null here.
     */
    public Record(int id, String name, String email, String phone) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    private int id;
    private String name;
    private String street;
    private String city;
    private String zipCode;
    private String email;
    private String phone;
    private String note;

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * Identity is the id alone, and only when it is positive; records with id 0 or less never
     * equal anything, not even themselves. hashCode is the id, so equal records hash alike.
     */
    public final boolean equals(Object other) {
        return other instanceof Record && other != null && this.id > 0 ? ((Record) other).id == this.id : false;
    }

    public final int hashCode() {
        return this.id;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * Email, phone and note stay null here.
     */
    public Record(int id, String name, String street, String city, String zipCode) {
        this.id = id;
        this.name = name;
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
    }
}
