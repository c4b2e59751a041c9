// Minecraft stand-in; keys are read from en_us.json.
package net.minecraft.network.chat;
public interface Component {
	String getString();
	static Component m_237113_(String text) { return () -> text; }
	static Component m_237115_(String key) {
		return () -> (String) new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(Component.class.getResourceAsStream("/assets/pickablepets/lang/en_us.json")), java.util.Map.class).getOrDefault(key, key);
	}
}
