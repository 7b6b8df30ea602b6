package com.qr.code.reader.barcode.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The scan/generation history. App builds it as "qrcodedatabase" with main-thread queries allowed.
 */
@Database(entities = {QrCodeEntity.class}, version = 1, exportSchema = false)
public abstract class QrCodeDb extends RoomDatabase {
    public abstract QrCodeDao qrCodeDao();
}
