package app.database.dao;

public final class ProbableStartersDeleteAllQuery extends a2.t_2 {
    public ProbableStartersDeleteAllQuery(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // There is no WHERE clause, so every probable_starters row is removed.
        return "DELETE FROM probable_starters";
    }
}
