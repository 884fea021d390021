/*
 * Immutable pair of battery level and charging flag; equality, hashing and text form all come from
 * these two fields.
 */
package app.ads;

public final class DeviceBattery {

    public final int batteryLevel;
    public final boolean isCharging;

    public DeviceBattery(int batteryLevel, boolean isCharging) {
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof DeviceBattery)) {
            return false;
        }
        DeviceBattery other = (DeviceBattery) obj;
        return this.batteryLevel == other.batteryLevel && this.isCharging == other.isCharging;
    }

    @Override
    public final int hashCode() {
        // Example: level 50 while charging hashes to 50*31+1 = 1551; equal objects share a hash
        // because both fields feed in.
        return (this.batteryLevel * 31) + (this.isCharging ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DeviceBattery(batteryLevel=" + this.batteryLevel + ", isCharging=" + this.isCharging + ")";
    }
}
