/*
 * Room database whose only member returns the cards DAO.
 */
package com.selsanex.database

import androidx.room.RoomDatabase
import app.library3.CardsDao

abstract class CardsDatabase : RoomDatabase() {
    abstract fun getCardDao(): CardsDao
}
