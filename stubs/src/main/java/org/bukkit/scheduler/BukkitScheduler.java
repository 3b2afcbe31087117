// Stand-in for the Bukkit API (stubs/): tasks run on a later tick of the stand-in server, a delay of 0 on the next.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(currentTick + Math.max(1, delay), tick -> new ArrayList<>()).add(task);
		return ++lastId;
	}

	/** Host side: runs one tick's tasks in the order they were scheduled; tells whether tasks are left. */
	public boolean tick() {
		List<Runnable> due = tasks.remove(++currentTick);
		if (due != null) {
			for (Runnable task : due) {
				try {
					task.run();
				} catch (RuntimeException e) {
					Logger.getLogger("Server").log(Level.WARNING, "A scheduled task threw", e);
				}
			}
		}
		return !tasks.isEmpty();
	}
}
