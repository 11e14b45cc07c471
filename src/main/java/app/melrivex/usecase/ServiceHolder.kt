/*
 * Wraps one ListsRepositoryContext instance so it travels as one value.
 */
package app.melrivex.usecase

import app.repository.ListsRepositoryContext

class ServiceHolder(val service: ListsRepositoryContext)
