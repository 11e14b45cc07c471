package app.repository

suspend fun TeamsGetCoroutine(r: RepositoryBundle): List<Team> {
    // Reads only the local table and never contacts the remote source.
    return r.localSource.createTeamDao().getAll()
}
