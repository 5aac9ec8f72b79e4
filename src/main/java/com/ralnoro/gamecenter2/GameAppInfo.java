/*
 * Supplies the static data from which game list items are built: for each index, a package name,
 * an icon drawable, a display name, a main class name and a free flag, plus the store URL prefix.
 * The class has no methods; callers read the arrays directly by index. The arrays are public,
 * static and final, but final fixes only the references, so element values, such as the entries of
 * appFreeAttrs, can still be written at runtime.
 */
package com.ralnoro.gamecenter2;

import com.ralnoro.iwawa.iwawagames.R;

/**
 * Static catalogue made of parallel arrays. packageAttrs, appIconIDattrs, GameNameAttrs,
 * mainClassAttrs and appFreeAttrs describe game i at index i, with 65 entries each. Adding, removing
 * or reordering a game means editing every array at the same index; otherwise icons, names, launch
 * targets and badges pair up with the wrong package. The mainClassAttrs entries are full class
 * names whose packages differ from the application package, for example com.ralnoro.box.Box2 for
 * com.ralnoro.keytouch.box, and some sit under org. They cannot be derived from packageAttrs and
 * must be kept by hand.
 */
public class GameAppInfo {

	/**
	 * Ends in the id= query parameter, so appending a package name from packageAttrs gives that
	 * game's store page. AppListGridView opens the item's installUrl with ACTION_VIEW when the
	 * game is not installed.
	 */
	public final static String installUrlPrefix = "https://play.google.com/store/apps/details?id=";
	
	// gamecenter2的包名
	public static final String[] packageAttrs = {
            "com.ralnoro.keytouch.box",
            "com.ralnoro.keytouch.paopao",
            "com.ralnoro.keytouch.tennisball",
            "com.ralnoro.keytouch.baseball",
            "com.ralnoro.keytouch.buttonjumper",
			"com.ralnoro.keytouch.sudoku",
            "com.ralnoro.keytouch.peidui",
			"com.ralnoro.keytouch.lianliankan",
			"com.ralnoro.keytouch.boxdown",
			"com.ralnoro.keytouch.pingpong",
			"com.ralnoro.keytouch.earnstars",
            "com.ralnoro.keytouch.bowling",
			"com.ralnoro.keytouch.denkiblocks",
			"com.ralnoro.keytouch.darts",
            "com.ralnoro.keytouch.basketball",
			"com.ralnoro.keytouch.freecell",
			"com.ralnoro.keytouch.brickblaster",
			"com.ralnoro.keytouch.diamondforest",
            "com.ralnoro.keytouch.gobang",
            "com.ralnoro.keytouch.upstair",
            "com.ralnoro.keytouch.zhaocha",
            "com.ralnoro.keytouch.blackjack",
            "com.ralnoro.keytouch.fillgadcylinders",
            "com.ralnoro.keytouch.funnyface",
			"com.ralnoro.keytouch.dudurush",
			"com.ralnoro.keytouch.earthshaker",
            "com.ralnoro.keytouch.monkeybrothers",
            "com.ralnoro.keytouch.duiduipeng",
            "com.ralnoro.keytouch.tiaotiaochong",
            "com.ralnoro.keytouch.gathereggs",
            "com.ralnoro.keytouch.robotwar",
            "com.ralnoro.keytouch.adegree",
            "com.ralnoro.keytouch.zuma",
            "com.ralnoro.keytouch.passmazeroad",
            "com.ralnoro.keytouch.changecup",
            "com.ralnoro.keytouch.telescopicpole",
            "com.ralnoro.keytouch.bigshotchecker",
            "com.ralnoro.keytouch.happynight",
            "com.ralnoro.keytouch.bumperballs",
            "com.ralnoro.keytouch.seafight",
            "com.ralnoro.keytouch.frogger",
            "com.ralnoro.keytouch.ft",
            "com.ralnoro.keytouch.highway",
            "com.ralnoro.keytouch.trackracing",
            "com.ralnoro.keytouch.pocketchange",
            "com.ralnoro.keytouch.slotmachine",
            "com.ralnoro.keytouch.brainchallenge",
            "com.ralnoro.keytouch.minisoccer",
            "com.ralnoro.keytouch.sokoban",
            "com.ralnoro.keytouch.downstair",
            "com.ralnoro.keytouch.archery",
            "com.ralnoro.keytouch.pijiushi",
            "com.ralnoro.keytouch.elvshboy",
            "com.ralnoro.keytouch.airdefense",
            "com.ralnoro.keytouch.balloonarcher",
            "com.ralnoro.keytouch.bubbleshooter",
            "com.ralnoro.keytouch.westcowboy",
            "com.ralnoro.keytouch.returncapsule",
            "com.ralnoro.keytouch.colorfulbox",
            "com.ralnoro.keytouch.flyingthroughflowers",
            "com.ralnoro.keytouch.fullmoonnight",
            "com.ralnoro.keytouch.happysmile",
            "com.ralnoro.keytouch.icecream",
            "com.ralnoro.keytouch.pinball",
            "com.ralnoro.keytouch.polarbear"

	};
	
	/**
	 * Drawable ids in the same order as packageAttrs. AppListAdapter sets them as view backgrounds
	 * and then changes their alpha, so each entry must resolve to a drawable.
	 */
	public static final int[] appIconIDattrs= {
            R.drawable.boxing,
            R.drawable.paopao,
            R.drawable.tennis,
            R.drawable.baseball,
            R.drawable.buttonjumper,
			R.drawable.shudu,
            R.drawable.supermemory,
            R.drawable.linkingpet,
            R.drawable.benthaljewel,
            R.drawable.tabletennis,
            R.drawable.earnstars,
            R.drawable.bowling,
            R.drawable.colorstone,
            R.drawable.darts,
            R.drawable.basketball,
            R.drawable.freecell,
			R.drawable.brickblaster,
			R.drawable.diamondforest,
            R.drawable.gobang,
            R.drawable.upstairs,
			R.drawable.findfault,
            R.drawable.blackjack,
            R.drawable.fillgadcylinders,
            R.drawable.funnyface,
			R.drawable.dudurush,
			R.drawable.earthshaker,
            R.drawable.monkeybrothers,
            R.drawable.pairmatch,
            R.drawable.jumpingmary,
            R.drawable.gathereggs,
            R.drawable.robotwar,
            R.drawable.degree,
            R.drawable.colorbeadloops,
            R.drawable.passmazeroad,
            R.drawable.cupschanging,
            R.drawable.telescopicpole,
            R.drawable.bigshotchecker,
            R.drawable.happynight,
            R.drawable.bumperballs,
            R.drawable.seafight,
            R.drawable.crossing,
            R.drawable.tablefootball,
            R.drawable.highwayracing,
            R.drawable.trackracing,
            R.drawable.pocketchange,
            R.drawable.slotmachine,
            R.drawable.brainchallenge,
            R.drawable.minisoccer,
            R.drawable.movebox,
            R.drawable.floor,
            R.drawable.archery,
            R.drawable.beermaster,
            R.drawable.elvishboy,
            R.drawable.airdefense,
            R.drawable.balloonarcher,
            R.drawable.bubbleshooter,
            R.drawable.westcowboy,
            R.drawable.returncapsule,
            R.drawable.colorfulbox,
            R.drawable.flyingthroughflowers,
            R.drawable.fullmoonnight,
            R.drawable.happysmile,
            R.drawable.icecream,
            R.drawable.pinball,
            R.drawable.polarbear

	};
	
	/**
	 * Display names in packageAttrs order, shown as cell text through AppItemBean's app_name.
	 * Names often differ from the package words. For example, index 5 "Shudu" pairs with
	 * com.ralnoro.keytouch.sudoku, and index 20 "Find Fault" pairs with
	 * com.ralnoro.keytouch.zhaocha. Pairing can only be checked by position.
	 */
	public static final String[] GameNameAttrs = {
            "Boxing",
			"Paopao",
			"Tennis",
			"Baseball",
			"Button Jumper",
			"Shudu",
			"Super Memory",
			"Linking Pet",
			"Benthal Jewel",
            "Table Tennis",
			"Earn Stars",
			"Bowling",
            "Color Stone",
            "Darts",
			"Basketball",
            "Freecell",
			"Brick Blaster",
			"Diamond Forest",
			"Gobang",
			"Up Stairs",
			"Find Fault",
			"Black Jack",
			"Fill Gad Cylinders",
			"Funny Face",
			"Dudu Rush",
			"Earth Shaker",
			"Monkey Brothers",
			"Pair Match",
			"Jumping Mary",
            "Gather Eggs",
			"Robot War",
			"30 Degree",
			"Color Bead Loops",
			"Pass Maze Road",
			"Cups Changing",
			"Telescopic Pole",
			"Big Shot Checker",
			"Happy Night",
			"Bumper Balls",
            "Sea Fight",
			"Crossing",
			"Table Football",
            "Highway Racing",
            "Track Racing",
            "Pocket Change",
            "Slot Machine",
            "Brain Challenge",
            "Mini Soccer",
            "Move Box",
            "100 Floor",
            "Archery",
            "Beer Master",
            "Elvish Boy",
            "Air Defense",
            "Balloon Archer",
            "Bubble Shooter",
            "West Cowboy",
            "Return Capsule",
            "Colorful Box",
            "Flying Through Flowers",
            "Full Moon Night",
            "Happy Smile",
            "Icecream",
            "Pinball",
            "Polar Bear"

	};
	
	/**
	 * Has zero entries and, unlike the other arrays, is not tied to the length or order of
	 * packageAttrs.
	 */
	public static final String[] DeleteGameName = {
	};
	
	// 主类名
	public static final String[] mainClassAttrs= {
            "com.ralnoro.box.Box2",
            "com.ralnoro.paopao.paopao",
            "com.ralnoro.tennisball.TennisBall",
            "com.ralnoro.baseball.BaseBall",
            "com.ralnoro.buttonjumper.ButtonJumper",
            "com.ralnoro.sudoku.Sudoku",
            "com.ralnoro.peidui.Peidui",
            "com.ralnoro.lianliankan.lianliankan",
            "com.ralnoro.boxdown.BoxDown",
            "com.ralnoro.pingpong.Pingpong2",
            "com.ralnoro.earnstars.EarnStars",
            "com.ralnoro.bowling.Bowling",
            "com.ralnoro.denkiblocks.DenkiBlocks",
            "com.ralnoro.darts.Darts",
            "com.ralnoro.basketball.BasketBall",
            "com.ralnoro.freecell.FreeCell",
			"com.ralnoro.brickblaster.BrickBlaster",
			"com.ralnoro.diamondforest.DiamondForest",
            "com.ralnoro.gobang.GoBang",
            "com.ralnoro.upstair.UpStair",
            "com.ralnoro.zhaocha.Zhaocha",
            "com.ralnoro.blackjack.BlackJack",
            "com.ralnoro.fillgadcylinders.FillGadCylinders",
            "com.ralnoro.funnyface.FunnyFace",
            "org.DuduRush.DuduRush",
            "org.EarthShaker.EarthShaker",
            "com.ralnoro.monkeybrothers.MonkeyBrothers",
            "com.ralnoro.duiduipeng.Duiduipeng",
            "com.ralnoro.tiaotiaochong.TiaoTiaoChong",
            "com.ralnoro.gathereggs.GatherEggs",
            "com.ralnoro.robotwar.RobotWar",
            "com.ralnoro.adegree.ADegree",
            "com.ralnoro.zuma.zuma",
            "org.PassMazeRoad.PassMazeRoad",
            "com.ralnoro.changecup.ChangeCup",
            "org.TelescopicPole.TelescopicPole",
            "com.ralnoro.bigshotchecker.BigShotChecker",
            "com.ralnoro.happynight.HappyNight",
            "com.ralnoro.bumperballs.BumperBalls",
            "com.ralnoro.seafight.SeaFight",
            "com.ralnoro.frogger.Frogger",
            "com.ralnoro.ft.FT",
            "com.ralnoro.highway.HighWay",
            "com.ralnoro.trackracing.TrackRacing",
            "com.ralnoro.pocketchange.PocketChange",
            "com.ralnoro.slotmachine.SlotMachine",
            "com.ralnoro.brainchallenge.BrainChallenge",
            "com.ralnoro.minisoccer.MiniSoccer",
            "com.ralnoro.sokoban.Sokoban",
            "com.ralnoro.downstair.DownStair",
            "com.ralnoro.archery.Archery",
            "com.ralnoro.pijiushi.PiJiuShi",
            "com.ralnoro.elvshboy.ElvshBoy",
            "org.AirDefense.AirDefense",
            "org.BalloonArcher.BalloonArcher",
            "org.BubbleShooter.BubbleShooter",
            "com.ralnoro.westcowboy.WestCowboy",
            "org.ReturnCapsule.ReturnCapsule",
            "org.ColorfulBox.ColorfulBox",
            "org.FlyingThroughFlowers.FlyingThroughFlowers",
            "org.FullMoonNight.FullMoonNight",
            "org.HappySmile.HappySmile",
            "org.Icecream.Icecream",
            "org.Pinball.Pinball",
            "org.PolarBear.PolarBear"

	};

	/**
	 * Sized from packageAttrs. Java zero-fills it, so until entries are set to 1 every uninstalled
	 * game shows the appFree badge and none shows the animated appHot badge.
	 */
	public static final int[] appFreeAttrs = new int[packageAttrs.length];
	
}
