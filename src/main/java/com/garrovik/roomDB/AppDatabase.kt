/*
 * Holds one Room database per process, built lazily on the first getInstance call.
 */
package com.garrovik.roomDB

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's database of downloaded videos
 */
@Database(entities = [VideoDownloadModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun videoDao(): videoDao

    companion object {
        /**
         * Volatile plus the second null check inside the lock make concurrent first calls build
         * the database once, and other threads see the result.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "garrovik.db"
                ).build().also { instance = it }
            }
        }
    }
}
