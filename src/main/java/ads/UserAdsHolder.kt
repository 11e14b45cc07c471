package ads

import app.repository.DaoHolder

/**
 * The dashboard's way to the stored data: the database holder its fg lists are read from.
 */
class UserAdsHolder(val daoHolder: DaoHolder)
