// Stand-in for Minecraft's Entity (host): position, motion, flags and data as plain fields, no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public int tickCount;
    public double fallDistance;
    private final EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean onGround;
    private boolean noGravity;
    private boolean removed;
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    /**
     * Does nothing here, unlike the game, which runs the entity's base tick from this method.
     */
    public void tick() {
    }

    public EntityType<?> getType() {
        return this.type;
    }

    public Level level() {
        return this.level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public double getX() {
        return this.position.x;
    }

    public double getY() {
        return this.position.y;
    }

    public double getZ() {
        return this.position.z;
    }

    public Vec3 position() {
        return this.position;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(this.getX(), this.getY(), this.getZ());
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    /**
     * Only sets the position; the game's version also carries passengers along.
     */
    public void teleportTo(double x, double y, double z) {
        this.setPos(x, y, z);
    }

    public double distanceToSqr(Entity other) {
        Vec3 d = this.position.subtract(other.position);
        return d.x * d.x + d.y * d.y + d.z * d.z;
    }

    /**
     * Fixed per type here, whereas the game reads it from the current dimensions, which can change
     * with pose.
     */
    public float getBbHeight() {
        return this.type.getHeight();
    }

    public Vec3 getDeltaMovement() {
        return this.deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        this.setDeltaMovement(new Vec3(x, y, z));
    }

    public float getYRot() {
        return this.yRot;
    }

    public float getXRot() {
        return this.xRot;
    }

    public boolean onGround() {
        return this.onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean isNoGravity() {
        return this.noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean hasCustomName() {
        return this.customName != null;
    }

    public Component getCustomName() {
        return this.customName;
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isAlive() {
        return !this.removed;
    }

    /**
     * Only sets the flag; the game also detaches the entity from its level.
     */
    public void discard() {
        this.removed = true;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Writes only the subclass data; the game first saves position, motion, rotation, UUID and
     * flags.
     */
    public void saveWithoutId(ValueOutput output) {
        this.addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        this.readAdditionalSaveData(input);
    }

    protected void addAdditionalSaveData(ValueOutput output) {
    }

    protected void readAdditionalSaveData(ValueInput input) {
    }
}
