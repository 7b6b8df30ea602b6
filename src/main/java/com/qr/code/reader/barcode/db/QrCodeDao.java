package com.qr.code.reader.barcode.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QrCodeDao {
    @Insert
    void insert(QrCodeEntity qrCodeEntity);

    /** Newest first. */
    @Query("SELECT * FROM QrCodeEntity ORDER BY time DESC")
    List<QrCodeEntity> getAllDesc();

    /** Oldest first. */
    @Query("SELECT * FROM QrCodeEntity ORDER BY time ASC")
    List<QrCodeEntity> getAllAsc();
}
