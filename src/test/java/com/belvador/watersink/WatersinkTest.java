/*
 * JUnit 5 tests that load the mod, sometimes from a given config text, and check its
 * registrations, config handling and how entities, ice and the boat item act in a small block
 * area. Each test starts with load, which writes any given text as the config file, loads the mod
 * for one side and then lays the area into the world field. Helpers place one entity and drive it
 * by ticks, falls or one item use, and the assertions read back motion, blocks, stacks or boat
 * fields. JUnit makes a new instance per test, so dir and world never carry over between tests.
 */
package com.belvador.watersink;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.belvador.watersink.common.EntityAwesomeBoat;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loads WaterMod through the stand-in's loading, then plays sinking, ice cracking and the boat in a world of water over stone (y 61..63) and ice at y 63. */
class WatersinkTest{

	/**
	 * A new empty folder per test; load writes watersink.cfg there and passes the folder to
	 * Loader.load.
	 */
	@TempDir Path dir;
	World world = new World(false);

	void load(Side side, String cfg) throws Exception{
		// Files.write replaces the whole file; with null the file stays as it is, so a second load
		// rereads what the first one wrote back.
		if(cfg!=null) Files.write(dir.resolve("watersink.cfg"), cfg.getBytes(StandardCharsets.UTF_8));
		Loader.load(WaterMod.class, side, dir.toFile());
		// x and z run 0..9; ice goes in after the water and replaces it at y 63 for x 5..9,
		// leaving x 0..4 open water.
		for(int x = 0; x<10; x++)
			for(int z = 0; z<10; z++){
				world.func_175656_a(new BlockPos(x, 60, z), Blocks.field_150348_b);
				for(int y = 61; y<64; y++) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150355_j);
				if(x>=5) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150432_aD);
			}
	}

	<T extends Entity> T spawn(T entity, double x, double y, double z){
		entity.func_70634_a(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * Spawns in open water and returns motionY negated after one tick, so sinking reads positive
	 * and an unaffected entity exactly 0.
	 */
	double sink(EntityLivingBase entity){
		spawn(entity, 2.5, 62, 2.5);
		world.tick();
		return -entity.field_70181_x;
	}

	@Test void clientLoadRegistersItemsModelsAndEntity() throws Exception{
		load(Side.CLIENT, null);
		assertTrue(WaterMod.proxy instanceof ClientProxy);
		// One item per EntityBoat.Type; dark oak at index 5 matches DARK_OAK's place in that enum,
		// as oak at 0 does in nameFormatsTheVanillaBoatName.
		assertEquals(6, Loader.items.size());
		Item darkOak = Loader.items.get(5);
		assertEquals("watersink:awesome_boat.dark_oak", darkOak.getRegistryName().toString());
		assertEquals("minecraft:dark_oak_boat#inventory", ModelLoader.models.get(darkOak).toString());
		assertEquals(3, darkOak.func_77639_j());
		assertEquals("watersink:awesome_boat", EntityRegistry.entities.get(0).get(0).toString());
		assertEquals(EntityAwesomeBoat.class, EntityRegistry.entities.get(0).get(1));
	}

	@Test void serverLoadSetsCommonProxy() throws Exception{
		load(Side.SERVER, null);
		// Exact class, so any CommonProxy subclass fails here.
		assertEquals(CommonProxy.class, WaterMod.proxy.getClass());
	}

	@Test void configIsWrittenWithDefaultsThenRead() throws Exception{
		load(Side.SERVER, null);
		String written = new String(Files.readAllBytes(dir.resolve("watersink.cfg")), StandardCharsets.UTF_8);
		assertTrue(written.contains("PLAYER_SINKS=true") && written.contains("SINK_ARMORED_ENTITIES_ONLY=2"), written);
		// 7 comes back as 2, and maybe, which is neither true nor false whatever its case, leaves
		// PLAYER_ICE_CRACKS at its default true.
		load(Side.SERVER, "PLAYER_SINKS=false\nSINK_ARMORED_ENTITIES_ONLY=7\nPLAYER_ICE_CRACKS=maybe\n");
		assertFalse(WaterConfig.PLAYER_SINKS.get());
		assertEquals(2, (int)WaterConfig.SINK_ARMORED_ENTITIES_ONLY.get());
		assertTrue(WaterConfig.PLAYER_ICE_CRACKS.get());
	}

	@Test void recipesOnlyWithTheFlag() throws Exception{
		load(Side.SERVER, null);
		assertEquals(12, GameRegistry.recipes.size());
		// Only the flag is given, so other entries take their defaults; 0 also shows the list
		// starts empty rather than keeping the first 12.
		load(Side.SERVER, "ENABLE_AWESOME_BOAT_RECIPES=false");
		assertEquals(0, GameRegistry.recipes.size());
	}

	@Test void playerSinksHarderTheDeeperUpToTheCap() throws Exception{
		load(Side.SERVER, null);
		EntityPlayer shallow = spawn(new EntityPlayer(world), 1.5, 61.2, 1.5);
		EntityPlayer deep = spawn(new EntityPlayer(world), 3.5, 62.5, 3.5);
		world.tick();
		assertEquals(-0.0192, shallow.field_70181_x, 1e-9);
		assertEquals(-0.04, deep.field_70181_x, 1e-9);
	}

	@Test void flyersNoclipWaterMobsAndRidersNeverSink() throws Exception{
		load(Side.SERVER, null);
		EntityPlayer flying = new EntityPlayer(world), noclip = new EntityPlayer(world), rider = new EntityPlayer(world);
		// Each of the first three differs from a plain player in one setting; the riding boat is
		// never added to the world.
		flying.field_71075_bZ.field_75100_b = true;
		noclip.field_70145_X = true;
		rider.riding = new EntityBoat(world);
		for(EntityLivingBase e:new EntityLivingBase[]{flying, noclip, rider, new EntityGuardian(world), new EntityWaterMob(world){}})
			assertEquals(0, sink(e), 0, e.toString());
		// The control: a plain non-player sinks under the same defaults, so the zeros above are
		// not from a world that sinks nothing.
		assertTrue(sink(new EntityLivingBase(world){})>0);
	}

	@Test void playerSinksConfigStopsIt() throws Exception{
		load(Side.SERVER, "PLAYER_SINKS=false");
		assertEquals(0, sink(new EntityPlayer(world)), 0);
	}

	@Test void armourRule() throws Exception{
		// For reference, func_78044_b(FEET) gives 1 for leather boots and 2 for iron ones; at 0 a
		// bare player stays put.
		load(Side.SERVER, "SINK_ARMORED_ENTITIES_ONLY=0");
		assertEquals(0, sink(new EntityPlayer(world)), 0);
		assertTrue(sink(wearing(ItemArmor.ArmorMaterial.LEATHER))>0);
		load(Side.SERVER, "SINK_ARMORED_ENTITIES_ONLY=1");
		assertEquals(0, sink(wearing(ItemArmor.ArmorMaterial.LEATHER)), 0);
		assertTrue(sink(wearing(ItemArmor.ArmorMaterial.IRON))>0);
	}

	EntityPlayer wearing(ItemArmor.ArmorMaterial material){
		EntityPlayer player = new EntityPlayer(world);
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(new ItemArmor(material)));
		return player;
	}

	/** A mob standing on the ice at x 6..7, z 6..7 for up to 5000 ticks, seeded. */
	EntityLivingBase standOnIce(){
		EntityLivingBase mob = spawn(new EntityLivingBase(world){}, 7.5, 64, 7.5);
		// field_70122_E is set by hand before any tick; seed 3 fixes which tick cracks.
		mob.field_70122_E = true;
		mob.rand.setSeed(3);
		// Stops once (7, 63, 7) is no longer ice, else after 5000 ticks with it still ice, as the
		// keeps-the-ice test expects.
		for(int i = 0; i<5000 && world.func_180495_p(new BlockPos(7, 63, 7))==Blocks.field_150432_aD; i++) world.tick();
		return mob;
	}

	@Test void iceOverWaterCracksToWaterIceOverAirToAir() throws Exception{
		load(Side.SERVER, null);
		// With air under it, (6, 63, 6) cracks to air, while (7, 63, 7) becomes water and (8, 63,
		// 7), outside the area, stays ice.
		world.func_175656_a(new BlockPos(6, 62, 6), Blocks.field_150350_a);
		standOnIce();
		assertSame(Blocks.field_150355_j, world.func_180495_p(new BlockPos(7, 63, 7)));
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(6, 63, 6)));
		assertSame(Blocks.field_150432_aD, world.func_180495_p(new BlockPos(8, 63, 7)));
	}

	@Test void solidBlockInTheAreaOrAClientWorldKeepsTheIce() throws Exception{
		load(Side.SERVER, null);
		// Stone inside the area keeps even (7, 63, 7), which lies over water, as ice.
		world.func_175656_a(new BlockPos(6, 63, 6), Blocks.field_150348_b);
		standOnIce();
		assertSame(Blocks.field_150432_aD, world.func_180495_p(new BlockPos(7, 63, 7)));
		// Replaced before load, since load lays the area into whatever world then holds.
		world = new World(true);
		load(Side.CLIENT, null);
		standOnIce();
		assertSame(Blocks.field_150432_aD, world.func_180495_p(new BlockPos(7, 63, 7)));
	}

	@Test void fallBreaksTheIceAndMovesOneBlockDown() throws Exception{
		load(Side.SERVER, null);
		EntityPlayer player = spawn(new EntityPlayer(world), 7.5, 64, 7.5);
		player.rand.setSeed(3);
		// Up to 100 falls, stopping when y leaves 64; the break drops the player exactly one block
		// and also turns (6, 63, 6), beside its cell, to water.
		for(int i = 0; i<100 && player.field_70163_u==64; i++) player.fall();
		assertEquals(63, player.field_70163_u);
		assertSame(Blocks.field_150355_j, world.func_180495_p(new BlockPos(6, 63, 6)));
	}

	ActionResult<ItemStack> use(EntityPlayer player, float pitch){
		player.field_70125_A = pitch;
		return player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/**
	 * One block above the y 63 surface; yaw 30 lets the placed boat's yaw be compared.
	 */
	EntityPlayer holding(EntityBoat.Type type, double x){
		EntityPlayer player = spawn(new EntityPlayer(world), x, 64, 2.5);
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(CommonProxy.getAwesomeBoat(type), 3));
		player.field_70177_z = 30;
		return player;
	}

	@Test void awesomeBoatIsPlacedOnWaterTurnedAsThePlayer() throws Exception{
		load(Side.SERVER, null);
		EntityPlayer player = holding(EntityBoat.Type.SPRUCE, 2.5);
		ActionResult<ItemStack> result = use(player, 90);
		assertEquals(EnumActionResult.SUCCESS, result.func_188397_a());
		EntityAwesomeBoat boat = (EntityAwesomeBoat)world.entities.get(1);
		assertEquals(EntityBoat.Type.SPRUCE, boat.func_184453_r());
		assertEquals(64-0.12, boat.field_70163_u, 1e-6);
		assertEquals(30, boat.field_70177_z);
		assertEquals(2, result.func_188398_b().func_190916_E());
		assertTrue(player.stats.contains(StatList.func_188057_b(CommonProxy.getAwesomeBoat(EntityBoat.Type.SPRUCE))));
		// The awesome item, not the vanilla spruce boat that EntityBoat's own func_184455_j would
		// give.
		assertSame(CommonProxy.getAwesomeBoat(EntityBoat.Type.SPRUCE), boat.func_184455_j());
		// With field_75098_d set, another use leaves the stack at 2.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(2, use(player, 90).func_188398_b().func_190916_E());
	}

	@Test void awesomeBoatFailsWhereItCollidesAndPassesOnNoBlock() throws Exception{
		load(Side.SERVER, null);
		// Stone at (0, 65, 2) lies ahead of a player at x 1.5 turned to yaw 90 and aimed level.
		world.func_175656_a(new BlockPos(0, 65, 2), Blocks.field_150348_b);
		EntityPlayer player = holding(EntityBoat.Type.OAK, 1.5);
		player.field_70177_z = 90;
		assertEquals(EnumActionResult.FAIL, use(player, 0).func_188397_a());
		assertEquals(EnumActionResult.PASS, use(player, -90).func_188397_a());
		// Neither use added an entity or spent a boat: only the player exists and the stack is
		// still 3.
		assertEquals(1, world.entities.size());
		assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
	}

	@Test void nameFormatsTheVanillaBoatName() throws Exception{
		load(Side.CLIENT, null);
		assertEquals("Awesome Oak Boat", Loader.items.get(0).func_77653_i(null));
		assertEquals("Awesome Dark Oak Boat", Loader.items.get(5).func_77653_i(null));
	}
}
