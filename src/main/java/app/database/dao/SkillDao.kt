/*
 * Declares skill reads and inserts. getById returns a non-null Skill, and observeAll emits Any.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import com.lanrirel.guida.data.local.database.entity.Skill

/**
 * insertAll2 inserts a list of skills.
 */
interface SkillDao : BaseDao<Skill> {
    
    fun insertAll2(playerList: List<Skill>)
    
    fun observeAll() : LiveData<Any>
    
    fun getAll() : ArrayList<Skill>
    
    fun getById(skillId : Long) : Skill
    
}
