/*
 * Represents a user by id and username, including an anonymous default.
 */
package com.lanrirel.guida.data.local.database.entity

data class User(
    val id: Long,
    val username: String
){
    companion object{
        const val ANONYMOUS_ID = -1L
        /**
         * Each call returns a new instance, but all are equal under data-class equality.
         */
        fun createAnonymousUser() = User(ANONYMOUS_ID, "anonymous")
    }
}
