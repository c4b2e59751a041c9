/*
 * Tests the mod end to end on the in-process server and client. One test runs Example and then
 * checks the pet cache, the request packet and the drawn pose. One walks through each refused
 * pickup and the message it gives. One checks which pet items without VERSION are converted and
 * cached. Extending Example reuses its helpers and runs its static block first, so the mod is set
 * up before any test.
 */
import static com.lansavik.pickablepets.utils.CachedPets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.*;
import com.lansavik.pickablepets.utils.Helper;
import java.io.*;
import java.nio.file.Path;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PickablePetsTest extends Example {
	ServerPlayer steve = new MinecraftServer(Path.of("target/world")).join("Steve");

	//shadows are off only while the pet is drawn
	float drawnUp(ItemStack item) {
		var drawn = draw(item);
		// Fails unless the recorded draw had shadows off and the dispatcher's flag is on again
		// afterwards.
		assertTrue(!drawn.shadow() && net.minecraft.client.Minecraft.m_91087_().m_91290_().renderShadow);
		return drawn.pose().m11();
	}

	@Test
	void exampleRunsEveryStep() {
		TamableAnimal loose = wolf(steve);
		// Cached outside any item before run; the later assertion expects the cache to have
		// dropped it by then.
		addPet(loose);
		var out = new ByteArrayOutputStream();
		// Everything run prints is captured and compared verbatim below, line breaks included.
		System.setOut(new PrintStream(out));
		ItemStack item = run(Path.of("target", "world-" + UUID.randomUUID()));
		UUID id = item.m_41698_("pet_info").m_128342_("UUID");
		assertEquals("picked up: true, slot 0: pet item, levels: 4, on the client: true\nreloaded: true, Steve\ndrawn: minecraft:wolf\n", out.toString());
		assertTrue(getPet(loose.m_20148_()) == null && !getPet(id).f_19853_.f_46443_);
		// The request goes through the in-process network both ways, and the client receiver
		// stores the pet that the next assertion reads.
		com.lansavik.pickablepets.network.ManagePetsPacket.sendToServer(id);
		assertTrue(getPet(id).f_19853_.f_46443_);
		assertEquals(0.75F, drawnUp(item), 1e-5);
		killPet(id);
		assertEquals(0, drawnUp(item), 1e-5);
	}

	//the pet stays, and the player sees why
	void refused(TamableAnimal pet, String message) {
		steve.messages.clear();
		use(steve, pet);
		assertFalse(pet.m_213877_());
		// A refusal that sends no message compares as null.
		assertEquals(message, steve.messages.isEmpty() ? null : steve.messages.get(0).getString());
	}

	@Test
	void refusalsLeaveThePet() {
		var config = PickablePets.CONFIG;
		// The anonymous subclass forces the asleep case, and stray gets a random owner below, so
		// its refusal is silent.
		TamableAnimal stray = wolf(steve), pet = wolf(steve), asleep = new TamableAnimal(pet.m_6095_(), pet.f_19853_) { public boolean m_5803_() { return true; } };
		stray.m_21816_(UUID.randomUUID());
		refused(stray, null);
		asleep.m_21816_(steve.m_20148_());
		refused(asleep, "This pet is asleep");
		// Steve starts at 0 levels, below the default PickupCost of 1.
		refused(pet, "Not enough levels");
		steve.f_36078_ = 1;
		// All 36 slots now hold an item, so even with enough levels the pickup is refused silently
		// and the level stays at 1.
		java.util.Collections.fill(steve.m_150109_().f_35974_, old());
		refused(pet, null);
		assertEquals(1, steve.f_36078_);
		// The full inventory and every later condition stay in place. Each expected message must
		// therefore come from a check that runs before every condition set earlier.
		pet.m_6034_(6, 0, 0);
		// Steve is at the origin, so the distance is 6, past the default PickupDistance of 5.0.
		refused(pet, "Too far away");
		pet.m_6863_(true);
		config.OnlyAdults = true;
		refused(pet, "Only grown pets");
		pet.m_21153_(0);
		refused(pet, "This pet is dead");
		config.BlacklistedPets.add("minecraft:wolf");
		refused(pet, "This pet can't be picked up");
		// CONFIG is static and shared, so both settings are reset for later tests.
		config.BlacklistedPets.clear();
		config.OnlyAdults = false;
	}

	//an old pet item: no VERSION
	ItemStack old() {
		ItemStack item = new ItemStack(PPRegistry.PET_ITEM.get());
		wolf(steve).m_20240_(info(item)).m_128359_("pet_type", "minecraft:wolf");
		info(item).m_128359_("owner_name", "Steve");
		return item;
	}

	CompoundTag info(ItemStack item) { return item.m_41698_("pet_info"); }

	UUID id(ItemStack item) { return info(item).m_128342_("UUID"); }

	@Test
	void oldPetItemsAreConverted() {
		ItemStack read = old(), current = old(), pig = old(), sent = old(), forged = old();
		// current already has VERSION 1, and pig names a type that is not tamable; the test
		// expects neither in the cache after loading.
		info(current).m_128405_("VERSION", 1);
		info(pig).m_128359_("pet_type", "minecraft:pig");
		for (ItemStack item : java.util.List.of(read, current, pig))
			ItemStack.m_41712_(item.m_41739_(new CompoundTag()));
		steve.m_36356_(sent);
		// sent is in Steve's inventory when converted and gets cached; forged is in no inventory
		// and does not.
		Helper.convertOldPet(sent);
		Helper.convertOldPet(forged);
		assertTrue(isInItem(id(read)) && getOwner(id(read)).equals("Steve") && info(read).m_128451_("VERSION") == 1);
		assertTrue(getPet(id(current)) == null && getPet(id(pig)) == null && getPet(id(forged)) == null);
		assertTrue(isInItem(id(sent)) && info(sent).m_128451_("VERSION") == 1);
	}
}
