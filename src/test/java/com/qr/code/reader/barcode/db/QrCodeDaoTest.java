/*
 * Inserts rows into the app database out of time order, then checks that getAllAsc returns them
 * sorted by their time value, oldest first, with both rows of the same name kept.
 */
package com.qr.code.reader.barcode.db;

import static org.junit.Assert.assertEquals;

import com.qr.code.reader.barcode.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QrCodeDaoTest {

    @Test
    public void getAllAscIsOldestFirst_andRepeatsAreKept() {
        QrCodeDao dao = App.getInstance().getDatabase().qrCodeDao();
        dao.insert(new QrCodeEntity("middle", 2_000L));
        dao.insert(new QrCodeEntity("newest", 3_000L));
        dao.insert(new QrCodeEntity("oldest", 1_000L));
        // Same name at a later time: this is a second row, and it sorts between 2000 and 3000.
        dao.insert(new QrCodeEntity("middle", 2_500L));

        assertEquals(List.of("oldest", "middle", "middle", "newest"), names(dao.getAllAsc()));
    }

    private static List<String> names(List<QrCodeEntity> rows) {
        List<String> out = new ArrayList<>();
        for (QrCodeEntity row : rows) out.add(row.getName());
        return out;
    }
}
