package usecase

/**
 * The player list's name for the dependencies its filtered query reads.
 */
typealias GetSoccerPlayers = app.melrivex.usecase.MelriVexDependencies
