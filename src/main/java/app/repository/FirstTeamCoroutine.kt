package app.repository

suspend fun FirstTeamCoroutine(r: RepositoryBundle): Team? {
    return r.localSource.createTeamDao().getFirst()
}
