/*
 * Holds five fixed UUIDs, each built from its most significant and least significant 64-bit
 * halves.
 */
package config;

import java.util.UUID;

public final class UuidConstants {
    public static final UUID NIL_UUID =
            new UUID(0L, 0L);
    public static final UUID UUID_A =
            new UUID(1186680826959645954L, -5988876978535335093L);
    public static final UUID UUID_B =
            new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID UUID_C =
            new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID UUID_D=
            new UUID(-7348484286925749626L, -6083546864340672619L);
}
