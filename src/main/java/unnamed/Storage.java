/*
 * Keeps app data as text records in one MIDP record store, which openRecordStore with true creates
 * if absent. Records are "key=value" strings: list entries under prefixes such as ci=, tyh= and
 * tyr=, named settings and application info. Each method opens the store, walks or writes records
 * and closes it again, keeping the handle in the shared static field. RecordStore errors are
 * printed and turned into an empty string, null, false or an empty or partial result rather than
 * thrown.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class Storage {
    /**
     * Reassigned by every method on open and left pointing at the closed store afterwards.
     */
    private static RecordStore store = null;
    /**
     * Every method reads and writes this single store.
     */
    private static String storeName = "advertise";

    // doc cac gia tri co tien to "ci="
    public static String getProvinces() {
        return readValues("ci=");
    }

    // doc cac gia tri co tien to "tyh="
    public static String getHotelTypes() {
        return readValues("tyh=");
    }

    // doc cac gia tri co tien to "tyr="
    public static String getEntertainmentTypes() {
        return readValues("tyr=");
    }
    
    // noi cac gia tri cua ban ghi co tien to, cach nhau boi dau phay
    private static String readValues(String prefix){
        // Starts empty, so a store with no matching record or any store error yields ""; matches
        // with values a and b give "a,b".
        String ret = "";
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            // The count check only skips the walk; an empty store is still opened and closed.
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    byte[] b = e.nextRecord();
                    // Records are trimmed before the prefix test, so leading spaces do not hide a
                    // match.
                    String record = new String(b).trim();
                    if (record.startsWith(prefix)) {
                        if (ret.length() > 0) {
                            ret += ",";
                        }
                        // The whole trimmed record, prefix included, goes to
                        // StringUtils.valueAfterEquals; this method cuts nothing itself.
                        ret = ret + StringUtils.valueAfterEquals(record);
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = "";
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = "";
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = "";
        }
        return ret;
    }
    
    // doc du lieu cua ban ghi dau tien bat dau bang tien to, bo phan tien to
    public static byte[] readRecordData(String prefix) {
        // Null when nothing matches or the store fails, so callers must check before use.
        byte[] ret = null;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    byte[] b = e.nextRecord();
                    // Unlike readValues, the record is not trimmed, so the prefix must start at
                    // the first byte.
                    String record = new String(b);
                    if (record.startsWith(prefix)) {
                        // Copies the bytes after the prefix, e.g. a 4-character prefix on a
                        // 10-byte record gives 6 bytes; the offset counts prefix characters, so
                        // the prefix must encode to one byte per character.
                        ret = new byte[b.length - prefix.length()];
                        System.arraycopy(b,
                                prefix.length(),
                                ret, 0,
                                ret.length);
                        // Only the first matching record is used.
                        break;
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = null;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = null;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = null;
        }
        return ret;
    }

    // doc du lieu tuong ung voi danh sach ma
    public static Vector readItems(String[] keys) {
        // Pairs are added in record order, then key order, and duplicate keys in the array add the
        // same pair twice; a store error returns what was collected so far.
        Vector items = new Vector();
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    byte[] r = e.nextRecord();
                    String record = new String(r);
                    for (int i = 0; i < keys.length; i++) {
                        String key = keys[i];
                        String prefix = key + "=";
                        if (record.startsWith(prefix)) {
                            // Only the four characters after "key=" are kept, e.g. "tyr=12345"
                            // gives "1234"; a shorter value is kept whole.
                            items.addElement(new KeyValuePair(key,
                                    record.substring(prefix.length(),
                                            Math.min(prefix.length() + 4, record.length())).trim()));
                        }
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return items;
    }

    // luu thuoc tinh
    public static boolean saveRecord(byte[] data) {
        // Appends a new record even when an equal one exists; false means a RecordStoreException
        // was raised.
        boolean ret = true;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * Like saveRecord, but stores the string's bytes in the platform default encoding, the same
     * one the readers use through new String.
     */
    public static boolean saveString(String value) {
        boolean ret = true;
        byte[] r;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);

            r = value.getBytes();
            store.addRecord(r, 0, r.length);

            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = false;
        }
        return ret;
    }
    
    /**
     * Null rows are skipped; a failure part way leaves the rows already added in the store and
     * returns false.
     */
    public static boolean saveAll(Vector data){
        boolean ret = true;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            for (int i=0 ; i<data.size() ; i++){
                String row = (String)data.elementAt(i);
                if (row != null){
                    byte[] r = row.getBytes();
                    store.addRecord(r, 0, r.length);
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * Deletes at most one record per row and removes each matched row from the caller's Vector, so
     * on return it holds only rows that found no record. A row matches when its trimmed text
     * equals the whole untrimmed record.
     */
    public static boolean removeRecords(Vector data) {
        boolean ret = true;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            if (store.getNumRecords() > 0) {
                // bo cac ma dang chon
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    // Record ids are taken instead of nextRecord so the matching record can be
                    // deleted by id.
                    int id = e.nextRecordId();
                    byte[] r = store.getRecord(id);
                    String record = new String(r);
                    for (int i = 0; i < data.size(); i++) {
                        String row = (String) data.elementAt(i);
                        if (row.trim().equals(record)) {
                            store.deleteRecord(id);
                            // Removing the row keeps it from deleting a second identical record.
                            data.removeElementAt(i);
                            break;
                        }
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = false;
        }
        return ret;
    }
    
    // doc co chu
    public static int getFontSize(){
        return readIntSetting("fontsize");
    }

    // doc ngon ngu
    public static int getLanguage(){
        return readIntSetting("language");
    }
    
    /**
     * Reads the first record starting with name and parses the text after "name=", e.g.
     * "fontsize=2" gives 2; returns -1 when no record matches, the "=" is missing or the rest is
     * not an integer, as in "fontsize=big".
     */
    private static int readIntSetting(String name){
        int ret = -1;
        String setting = readSetting(name);
        int index = setting.indexOf(name+"=");
        if (index != -1){
            // The skip is the name's length plus one for "="; anything after the number, even a
            // space, makes parsing fail.
            setting = setting.substring(index + name.length() + 1);
            try{
                ret = Integer.parseInt(setting);
            }catch(Exception ex){}
        }
        return ret;
    }
    
    // doc thong tin cu hinh
    private static String readSetting(String name){
        // Returns the whole record text, key included, or "" when none matches; the test is a
        // plain prefix match, so name "font" would also match "fontsize=2", and the first record
        // found wins.
        String ret = "";
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    byte[] b = e.nextRecord();
                    String record = new String(b);
                    if (record.startsWith(name)) {
                        ret = record;
                        break;
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = "";
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = "";
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = "";
        }
        return ret;
    }
    

    // ghi thong tin cau hinh vao bo nho
    public static boolean saveSetting(String key, String value) {
        // Rewrites the first record whose text begins with key as "key=value", or appends that
        // text when none does, so a key written only through this method keeps a single record.
        boolean ret = true;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            byte[] r;
            boolean saved = false;
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                String record = "";
                while (e.hasNextElement()) {
                    // The id is needed so setRecord can overwrite this record in place.
                    int id = e.nextRecordId();
                    byte[] b = store.getRecord(id);
                    record = new String(b);
                    // Uses the same plain prefix test as readSetting.
                    if (record.startsWith(key)) {
                        record = key + "=" + value;
                        r = record.getBytes();
                        store.setRecord(id, r, 0,
                                r.length);
                        saved = true;
                        break;
                    }
                }
            }
            // Also reached on an empty store, so the first save of a key creates its record.
            if (!saved) {
                String record = key + "=" + value;
                r = record.getBytes();
                store.addRecord(r, 0, r.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = false;
        }

        return ret;
    }

    public static String[] getApplicationInfo() {
        // Slots 0, 1 and 2 hold the full trimmed records starting with "application", "reinstall"
        // and "applicode"; a slot stays null when no record matches or the store fails.
        String[] ret = new String[]{null, null, null};
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    byte[] b = e.nextRecord();
                    String mail = new String(b).trim();
                    // When several records share a prefix, the one enumerated last fills the slot.
                    if (mail.startsWith("application")) {
                        ret[0] = mail;
                    } else if (mail.startsWith("reinstall")) {
                        ret[1] = mail;
                    } else if (mail.startsWith("applicode")) {
                        ret[2] = mail;
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Deletes only the first record found with the prefix and still returns true when none
     * matches; false means a RecordStoreException was raised.
     */
    public static boolean deleteRecordWithPrefix(String prefix) {
        boolean ret = true;
        try {
            store = RecordStore.openRecordStore(storeName,
                    true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration e = store.enumerateRecords(
                        null, null, false);
                while (e.hasNextElement()) {
                    int id = e.nextRecordId();
                    byte[] b = store.getRecord(id);
                    String areas = new String(b);
                    if (areas.startsWith(prefix)) {
                        store.deleteRecord(id);
                        break;
                    }
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
            ret = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
            ret = false;
        }
        return ret;
    }
}
