package repository

import app.data.local.ListRepository

/**
 * The local source of the skills the player filter offers.
 */
class SkillRepository(val local: ListRepository)
