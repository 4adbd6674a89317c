// Stands in for the ad SDK's slot configuration of an ad request (an input of the AdComponent graph).
package config;

public final class ConfigStore {
    public final int slotType;

    public ConfigStore(int slotType) {
        this.slotType = slotType;
    }
}
