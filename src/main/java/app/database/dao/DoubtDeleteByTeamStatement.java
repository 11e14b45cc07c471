package app.database.dao;

public final class DoubtDeleteByTeamStatement extends a2.t_2 {
    public DoubtDeleteByTeamStatement(a2.p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM doubts WHERE team_id=?";
    }
}
