/*
 * Declares user inserts and reads, including insertOrIgnore. The return type of getById allows
 * null.
 */
package app.database.dao

import com.lanrirel.guida.data.local.database.entity.User

interface UserDao : BaseDao<User> {

    fun insert(playerList: User)
    
    fun getById(userId : Long) : User?
    
    fun getAll() : ArrayList<User>

    fun insertOrIgnore(playerList: User)
    
}
