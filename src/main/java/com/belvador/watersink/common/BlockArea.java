package com.belvador.watersink.common;

import javax.annotation.concurrent.Immutable;

/**
 * It's an immutable object can represent a cubic area.
 *
 */
@Immutable
public class BlockArea{
	/** Minimum and maximum position of x axis. */
	public final int minXPos, maxXPos;
	/** Size of x axis. */
	public final int xSize;
	/** Minimum, maximum, and cubic size of y axis. */
	public final int minYPos, maxYPos, ySize;
	/** Minimum and maximum position of z axis. */
	public final int minZPos, maxZPos;
	/** Size of z axis. */
	public final int zSize;

	/**
	 * Sizes below 1 become 1, and the max positions are exclusive. For example, minXPos 3 with x 2
	 * gives xSize 2 and maxXPos 5.
	 */
	public BlockArea(int minXPos, int minYPos, int minZPos, int x, int y, int z){
		this.minXPos = minXPos;
		xSize = Math.max(x, 1);
		maxXPos = minXPos + xSize;
		this.minYPos = Math.max(minYPos, 0);
		ySize = Math.max(y, 1);
		maxYPos = minYPos + ySize;
		this.minZPos = minZPos;
		zSize = Math.max(z, 1);
		maxZPos = minZPos + zSize;
	}

}
