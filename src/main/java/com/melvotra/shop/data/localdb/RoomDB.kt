/*
 * Exposes one process-wide Room database and its four DAOs, created lazily on the first
 * getInstance call.
 */
package com.melvotra.shop.data.localdb

import android.content.Context
import app.settings4.CategoryDao
import app.settings4.CurrencyDao
import app.settings4.ProductDao
import androidx.room.Room
import androidx.room.RoomDatabase
import app.settings5.AppSettingsDao

abstract class RoomDB : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao

    abstract fun productDao(): ProductDao

    abstract fun currencyDao(): CurrencyDao

    abstract fun appSettingsDao(): AppSettingsDao

    companion object {
        @Volatile
        private var INSTANCE: RoomDB? = null
        fun getInstance(context: Context): RoomDB {
            // The volatile read skips the lock once the database exists, and the second check
            // inside synchronized stops two racing threads from both building one.
            if (INSTANCE == null) {
                synchronized(this) {
                    val builder = Room.databaseBuilder(
                        context,
                        RoomDB::class.java, " sample_grocer_consumer.db"
                    )
                    // On a schema version change with no migration, Room drops and recreates
                    // tables, losing stored rows.
                    builder.fallbackToDestructiveMigration()
                    if (INSTANCE == null) INSTANCE = builder.build()
                }
            }
            return INSTANCE!!
        }
    }
}
