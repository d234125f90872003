/*
 * Keeps one CachedCanvas per index in a sliding window from firstIndex to lastIndex, where list
 * position equals index minus firstIndex. setRange slides or rebuilds the window, recycling
 * canvases that leave it and obtaining canvases for indices that enter. insertCanvas and
 * removeCanvas shift the window as items are added or removed. Canvases that leave the window are
 * cleared and pooled through soft references while the pool exists; otherwise they are freed.
 */
package fr.pcsoft.wdjava.ui.cache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public class CanvasCache {
	private ArrayList<CachedCanvas> canvases;
	private LinkedList<SoftReference<CachedCanvas>> pool;
	/**
	 * A value of -1 for both bounds means no window, and reset returns the cache to that state.
	 */
	private int firstIndex = -1;
	private int lastIndex = -1;
	CachedCanvas current = null;

	public CanvasCache() {
		canvases = new ArrayList<>(8);
		pool = new LinkedList<>();
	}

	public final void releasePool() {
		clearPool();
		// With pool null, recycleCanvas frees canvases outright instead of pooling them.
		pool = null;
	}

	public final void removeCanvas(int index) {
		if(index <= lastIndex) {
			// Removing an index before the window shifts both bounds down: window 5..9 with index
			// 2 becomes 4..8.
			if(index < firstIndex) {
				firstIndex--;
				lastIndex--;
			} else if(canvases != null) {
				int subIndex = index - firstIndex;
				if(subIndex >= 0 && subIndex < canvases.size()) {
					CachedCanvas canvas = canvases.remove(subIndex);
					if(canvas != null) {
						recycleCanvas(canvas);
					}
					// Only lastIndex moves, so later canvases slide down one position and keep
					// matching their new indices.
					lastIndex--;
				}
			}
		}
	}

	public final void setRange(int firstIndex, int lastIndex) {
		// A disjoint range rebuilds the window: going from 0..4 to 10..12 gives size 3, so two
		// canvases are recycled and the remaining three are cleared; a range with last below first
		// still gives size 1.
		if(lastIndex < this.firstIndex || firstIndex > this.lastIndex) {
			int size = Math.max(0, lastIndex - firstIndex) + 1;
			while(canvases.size() > size) {
				CachedCanvas canvas = canvases.remove(0);
				if(canvas != null) {
					canvas.recycle();
				}
			}
			for(CachedCanvas canvas : canvases) {
				if(canvas != null) {
					canvas.clearCache();
				}
			}
			while(canvases.size() < size) {
				canvases.add(obtainCanvas());
			}
			if(pool != null) {
				for(SoftReference<CachedCanvas> ref : pool) {
					CachedCanvas canvas = ref != null ? ref.get() : null;
					if(canvas != null) {
						canvas.recycle();
					}
				}
				pool.clear();
			}
		} else {
			// Overlapping ranges are trimmed or extended at each end: going from 2..6 to 4..8
			// drops two canvases at the front and appends two at the back.
			if(this.firstIndex < firstIndex) {
				int count = Math.min(firstIndex - this.firstIndex, canvases.size());
				int i = 0;
				while(i < count) {
					CachedCanvas canvas = canvases.remove(0);
					if(canvas != null) {
						recycleCanvas(canvas);
					}
					i++;
				}
			} else if(this.firstIndex > firstIndex) {
				for(int i = firstIndex; i < this.firstIndex; i++) {
					canvases.add(0, obtainCanvas());
				}
			}
			if(this.lastIndex > lastIndex) {
				int size = canvases.size();
				int count = Math.min(this.lastIndex - lastIndex, size);
				int i = 0;
				while(i < count) {
					// Removes from the end, with size following the shrinking list.
					CachedCanvas canvas = canvases.remove(size - 1);
					if(canvas != null) {
						recycleCanvas(canvas);
					}
					size--;
					i++;
				}
			} else if(this.lastIndex < lastIndex) {
				for(int i = this.lastIndex; i < lastIndex; i++) {
					canvases.add(obtainCanvas());
				}
			}
		}
		this.firstIndex = firstIndex;
		this.lastIndex = lastIndex;
	}

	public final int indexOfCanvas(CachedCanvas canvas) {
		int index = canvases.indexOf(canvas);
		return index >= 0 ? (index + firstIndex) : -1;
	}

	public final CachedCanvas getCanvas(int index) {
		index -= firstIndex;
		return index >= 0 && index < canvases.size() ? canvases.get(index) : null;
	}

	public final void clear() {
		reset();
		canvases = null;
		pool = null;
	}

	public final void invalidateRange(int firstIndex, int lastIndex) {
		if(canvases != null && !canvases.isEmpty()) {
			// Clamps the absolute range to list positions: with window 10..14, range 8..12 clears
			// positions 0 to 2.
			firstIndex = Math.max(0, firstIndex - this.firstIndex);
			lastIndex = Math.min(canvases.size() - 1, lastIndex - this.firstIndex);
			while(firstIndex <= lastIndex) {
				CachedCanvas canvas = canvases.get(firstIndex);
				if(canvas != null) {
					canvas.clearCache();
				}
				firstIndex++;
			}
		}
	}

	private final void recycleCanvas(CachedCanvas canvas) {
		if(pool != null) {
			canvas.clearCache();
			// The soft reference lets the collector reclaim a pooled canvas under memory pressure,
			// and obtainCanvas skips reclaimed ones.
			pool.add(new SoftReference<>(canvas));
		} else {
			canvas.recycle();
		}
	}

	public final void invalidateCanvas(int index) {
		if(index >= firstIndex && index <= lastIndex) {
			CachedCanvas canvas = getCanvas(index);
			if(canvas != null) {
				canvas.clearCache();
			}
		}
	}

	public final void insertCanvas(int index) {
		if(index <= lastIndex) {
			// Inserting at or before the window start shifts both bounds up by one.
			if(index <= firstIndex) {
				firstIndex++;
				lastIndex++;
			} else if(canvases != null) {
				index -= firstIndex;
				int size = canvases.size();
				if(index >= 0 && index < size) {
					// Inside the window the last canvas is cleared and moved to the insert
					// position, so later indices shift while the bounds stay.
					CachedCanvas canvas = canvases.remove(size - 1);
					if(canvas != null) {
						canvas.clearCache();
						canvases.add(index, canvas);
					}
				}
			}
		}
	}

	private final CachedCanvas obtainCanvas() {
		if(pool != null && !pool.isEmpty()) {
			SoftReference<CachedCanvas> ref;
			// Polls until a live canvas turns up, dropping cleared references; if none remains, a
			// new canvas is made.
			for(ref = pool.poll(); ref != null; ref = pool.poll()) {
				CachedCanvas canvas = ref.get();
				if(canvas != null) {
					return canvas;
				}
			}
		}
		return new CachedCanvas(this);
	}

	public final boolean hasPool() {
		return pool != null;
	}

	public final void invalidateAll() {
		if(canvases != null && !canvases.isEmpty()) {
			Iterator<CachedCanvas> iterator = canvases.iterator();
			CachedCanvas canvas;
			while(iterator.hasNext()) {
				canvas = iterator.next();
				if(canvas != null) {
					canvas.clearCache();
				}
			}
		}
	}

	public final CachedCanvas getCurrent() {
		return current;
	}

	public final boolean hasCurrent() {
		return current != null;
	}

	public final void clearPool() {
		if(pool != null) {
			Iterator<SoftReference<CachedCanvas>> iterator = pool.iterator();
			while(iterator.hasNext()) {
				SoftReference<CachedCanvas> ref = iterator.next();
				CachedCanvas canvas = ref != null ? ref.get() : null;
				if(canvas != null) {
					canvas.recycle();
				}
			}
			pool.clear();
		}
	}

	public final void reset() {
		lastIndex = -1;
		firstIndex = -1;
		if(canvases != null) {
			Iterator<CachedCanvas> iterator = canvases.iterator();
			while(iterator.hasNext()) {
				CachedCanvas canvas = iterator.next();
				if(canvas != null) {
					canvas.recycle();
				}
			}
			canvases.clear();
		}
		clearPool();
	}

}
