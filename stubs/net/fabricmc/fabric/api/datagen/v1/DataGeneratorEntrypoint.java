// Stand-in for Fabric's DataGeneratorEntrypoint: the "fabric-datagen" entrypoint, handed the generator to add its providers to.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);
}
