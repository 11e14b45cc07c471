package app.database.dao;

public final class ShooterDeleteAllQuery extends a2.t_2 {
    public ShooterDeleteAllQuery(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every shooter row is removed; ShooterDaoImpl.count() runs this
        // statement.
        return "DELETE FROM shooters";
    }
}
