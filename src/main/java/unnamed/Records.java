/*
 * Stores one string per key, in record 1 of a record store named after that key, as UTF-8. Int
 * values are saved as their decimal text.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public final class Records {

    public static void save(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes("UTF-8");
            // The first save adds record 1 and later saves overwrite it, so each store holds a
            // single record.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void save(String key, int value) {
        save(key, String.valueOf(value));
    }

    public static String load(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, false);
            String value = new String(store.getRecord(1), "UTF-8");
            store.closeRecordStore();
            return value;
        } catch (Exception e) {
            // A missing store or any read error gives null, which loadInt turns into -1.
            return null;
        }
    }

    public static int loadInt(String key) {
        String value = load(key);
        return value == null ? -1 : Integer.parseInt(value);
    }
}
