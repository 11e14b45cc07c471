package app.database.dao

/**
 * The DAO of the rows of type T. Each DAO declares the writes its generated class implements.
 */
interface BaseDao<T>
