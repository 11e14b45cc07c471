/*
 * Wraps a single LocalDao so it can be passed as one dependency.
 */
package app.repository

import app.data.local.LocalDao

class DaoHolder(val dao: LocalDao)
