// Architectury stand-in.
package dev.architectury.utils;
public class EnvExecutor {
	/**
	 * Runs on any side; Architectury runs the task only in the given environment.
	 */
	public static void runInEnv(Env env, java.util.function.Supplier<Runnable> task) { task.get().run(); }
}
