/*
 * Runs the mod outside the game as a console demo: main loads it for the client side with a config
 * folder taken from the first argument, lists what that load registered, then plays four scenes in
 * order on one World built with fill. Each scene reads its outcome back from that world: motion
 * after one tick, which y 63 ice cells now hold water, the faller's y, and the ActionResult of
 * each boat use. The world is never reset, so the walker's water is still there during the fall
 * scene, and the second water list is trimmed by the first.
 */
package com.belvador.watersink.example;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.belvador.ttmpcore.api.config.Config;
import com.belvador.watersink.CommonProxy;
import com.belvador.watersink.WaterConfig;
import com.belvador.watersink.WaterMod;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loads Watersink as a client through the stand-in's loading, then plays sinking, ice cracking and the boat in a small server world. */
public class Example{

	public static void main(String[] args) throws Exception{
		File dir = new File(args.length>0 ? args[0] : "run/config");
		Loader.load(WaterMod.class, Side.CLIENT, dir);

		System.out.println("Config: "+new File(dir, WaterMod.MODID+".cfg").getAbsolutePath());
		// Each entry prints as NAME=value, the same line the config file holds.
		for(Config c:WaterConfig.list) System.out.println("  "+c);
		System.out.println("Items:");
		// Per item: registry name, func_77653_i of a one-item stack, the func_77639_j limit (3 for
		// dark oak in the test), tab label and model.
		for(Item i:Loader.items)
			System.out.println("  "+i.getRegistryName()+" \""+i.func_77653_i(new ItemStack(i))+"\" stack "+i.func_77639_j()+", tab "+i.func_77640_w().func_78013_b()+", model "+ModelLoader.models.get(i));
		// Read by position; 2 and 4 are skipped, and a list shorter than eight throws
		// IndexOutOfBoundsException.
		for(List<Object> e:EntityRegistry.entities)
			System.out.println("Entity: "+e.get(0)+" "+((Class<?>)e.get(1)).getSimpleName()+" id "+e.get(3)+", range "+e.get(5)+", frequency "+e.get(6)+", velocity updates "+e.get(7));
		// Prints none rather than 0 for an empty list.
		System.out.println("Recipes: "+(GameRegistry.recipes.isEmpty() ? "none" : GameRegistry.recipes.size()));
		for(Object[] r:GameRegistry.recipes) System.out.println("  "+r[0]+" <- "+Arrays.deepToString((Object[])r[1]));

		// A pool of water three deep over stone at x 0..4, a sheet of ice over water at x 5..11, a stone wall at x -1.
		World world = new World(false);
		fill(world, -1, -1, 64, 66, Blocks.field_150348_b);
		fill(world, 0, 11, 60, 60, Blocks.field_150348_b);
		fill(world, 0, 11, 61, 62, Blocks.field_150355_j);
		fill(world, 0, 4, 63, 63, Blocks.field_150355_j);
		fill(world, 5, 11, 63, 63, Blocks.field_150432_aD);

		System.out.println("Sinking, one tick:");
		// In the test a player sinks with motionY -0.0192 at y 61.2 and the capped -0.04 at 62.5
		// after one tick, and an EntityWaterMob gets 0.
		EntityPlayer swimmer = spawn(world, new EntityPlayer(world), 1.5, 62, 1.5);
		EntityLivingBase mob = spawn(world, new EntityLivingBase(world){}, 2.5, 61.2, 3.5);
		EntityLivingBase squid = spawn(world, new EntityWaterMob(world){}, 3.5, 62, 1.5);
		world.tick();
		System.out.println("  player at y 62 over the bottom at 61: motionY "+swimmer.field_70181_x);
		System.out.println("  mob at y 61.2: motionY "+mob.field_70181_x);
		System.out.println("  squid: motionY "+squid.field_70181_x);

		EntityLivingBase walker = spawn(world, new EntityLivingBase(world){}, 7.5, 64, 7.5);
		walker.field_70122_E = true;
		// Seed 1 makes the printed tick count repeat from run to run.
		walker.rand.setSeed(1);
		int ticks = 0;
		// At the 100000 cap, 100000 is printed though the ice at (7, 63, 7) never changed.
		while(ticks<100000 && world.func_180495_p(new BlockPos(7, 63, 7))==Blocks.field_150432_aD){
			world.tick();
			ticks++;
		}
		List<BlockPos> water = water(world);
		System.out.println("Ice: a mob on the ice (seed 1) cracks it at tick "+ticks+"; now water: "+water);

		EntityPlayer faller = spawn(world, new EntityPlayer(world), 9.5, 64, 9.5);
		faller.rand.setSeed(1);
		int falls = 0;
		// Stops once field_70163_u leaves exactly 64; a break in the test leaves it at 63.
		while(falls<1000 && faller.field_70163_u==64){
			faller.fall();
			falls++;
		}
		List<BlockPos> broken = water(world);
		// Leaves only cells the fall turned to water, given BlockPos equality by coordinates.
		broken.removeAll(water);
		System.out.println("Ice: a player falling onto it (seed 1) breaks it at fall "+falls+"; now water: "+broken+"; player y "+faller.field_70163_u);

		Item oak = CommonProxy.getAwesomeBoat(EntityBoat.Type.OAK);
		EntityPlayer boater = spawn(world, new EntityPlayer(world), 2.5, 64, 2.5);
		boater.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(oak, 3));
		// Pitch 90 aims straight down at the pool; the test's spruce boat set up this way lands at
		// y 63.88.
		boater.field_70125_A = 90;
		ActionResult<ItemStack> result = oak.func_77659_a(world, boater, EnumHand.MAIN_HAND);
		// If the use spawned nothing, the last entity is the boater and this cast throws
		// ClassCastException.
		EntityBoat boat = (EntityBoat)world.entities.get(world.entities.size()-1);
		System.out.println("Boat: "+oak.func_77653_i(result.func_188398_b())+" used looking down at the water: "+result.func_188397_a()+", spawned "+boat.getClass().getSimpleName()+" "+boat.func_184453_r()
				+" at ("+boat.field_70165_t+", "+boat.field_70163_u+", "+boat.field_70161_v+") yaw "+boat.field_70177_z+", stack now "+result.func_188398_b().func_190916_E());
		// Level at yaw 90, toward the wall at x -1; the test aims the same way at stone and gets
		// FAIL.
		boater.field_70125_A = 0;
		boater.field_70177_z = 90;
		System.out.println("Boat: used facing the stone wall: "+oak.func_77659_a(world, boater, EnumHand.MAIN_HAND).func_188397_a());
		// At the sky the test gets PASS, and neither result spawns a boat or spends one.
		boater.field_70125_A = -90;
		System.out.println("Boat: used looking at the sky: "+oak.func_77659_a(world, boater, EnumHand.MAIN_HAND).func_188397_a());
	}

	/**
	 * Sets each cell of the inclusive box x0..x1, y0..y1, z 0..11 to func_176223_P of the block;
	 * x0 > x1 or y0 > y1 sets nothing.
	 */
	private static void fill(World world, int x0, int x1, int y0, int y1, Block block){
		for(int x = x0; x<=x1; x++)
			for(int y = y0; y<=y1; y++)
				for(int z = 0; z<=11; z++) world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	private static <T extends Entity> T spawn(World world, T entity, double x, double y, double z){
		entity.func_70634_a(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/** The blocks of the ice sheet's layer that are water now. */
	private static List<BlockPos> water(World world){
		List<BlockPos> list = new ArrayList<>();
		// Ordered by x then z; only the exact field_150355_j block counts, so field_150358_i cells
		// are left out.
		for(int x = 5; x<=11; x++)
			for(int z = 0; z<=11; z++)
				if(world.func_180495_p(new BlockPos(x, 63, z))==Blocks.field_150355_j) list.add(new BlockPos(x, 63, z));
		return list;
	}
}
