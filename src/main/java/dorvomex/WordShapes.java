/*
 * Builds a fixed catalogue of word-cloud shape objects, sorted into named groups, once per class
 * load, and answers lookups by shape key or by group name. The static block creates every shape
 * and wraps each themed list in a WordShapeGroup, some of them with two parsed colour ints. It
 * then splits the groups into a free array and a paid array and walks both arrays in that order.
 * Each shape gets its group set, and two HashMaps keyed by the shape's getName() are filled.
 * getShape and getShapeGroupByShape read those maps, while getShapeGroupByName scans the two
 * arrays. The user-uploaded group starts empty, so its shapes become reachable by key only after
 * UpdateUserUploadedShapeMaps registers them under their file name and URL.
 */
package dorvomex;

import android.graphics.Color;

import quatevan.LetterShapeHelpers;
import quatevan.UserUploadedShape;
import quatevan.WordShape;

import ice.lenor.nicewordplacer.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import dorvomex.shapes.ShapeGroupBaby.BabyBed;
import dorvomex.shapes.ShapeGroupBaby.BabyCot1;
import dorvomex.shapes.ShapeGroupBaby.BabyCrawling;
import dorvomex.shapes.ShapeGroupBaby.BabyDiapers;
import dorvomex.shapes.ShapeGroupBaby.BabyDress;
import dorvomex.shapes.ShapeGroupBaby.BabyFace1;
import dorvomex.shapes.ShapeGroupBaby.BabyFace2;
import dorvomex.shapes.ShapeGroupBaby.BabyFace3;
import dorvomex.shapes.ShapeGroupBaby.BabyFace4;
import dorvomex.shapes.ShapeGroupBaby.BabyFace5;
import dorvomex.shapes.ShapeGroupBaby.BabyFaceCrying6;
import dorvomex.shapes.ShapeGroupBaby.BabyFaceCrying7;
import dorvomex.shapes.ShapeGroupBaby.BabyFaceCrying8;
import dorvomex.shapes.ShapeGroupBaby.BabyFood1;
import dorvomex.shapes.ShapeGroupBaby.BabyFoodMilkBottle1;
import dorvomex.shapes.ShapeGroupBaby.BabyFoodMilkBottle2;
import dorvomex.shapes.ShapeGroupBaby.BabyFootprints;
import dorvomex.shapes.ShapeGroupBaby.BabyHand;
import dorvomex.shapes.ShapeGroupBaby.BabyInStorkBundle;
import dorvomex.shapes.ShapeGroupBaby.BabyLying1;
import dorvomex.shapes.ShapeGroupBaby.BabyLying2;
import dorvomex.shapes.ShapeGroupBaby.BabyOnesie;
import dorvomex.shapes.ShapeGroupBaby.BabyOnesie2;
import dorvomex.shapes.ShapeGroupBaby.BabyOnesie3;
import dorvomex.shapes.ShapeGroupBaby.BabyOnesie5;
import dorvomex.shapes.ShapeGroupBaby.BabyRockingHorse;
import dorvomex.shapes.ShapeGroupBaby.BabyRockingHorse2;
import dorvomex.shapes.ShapeGroupBaby.BabyShoes;
import dorvomex.shapes.ShapeGroupBaby.BabyShoes2;
import dorvomex.shapes.ShapeGroupBaby.BabyStroller1;
import dorvomex.shapes.ShapeGroupBaby.BabyStroller2;
import dorvomex.shapes.ShapeGroupBaby.BabyStroller3;
import dorvomex.shapes.ShapeGroupBaby.BabyStroller4;
import dorvomex.shapes.ShapeGroupBaby.BabyWrapped1;
import dorvomex.shapes.ShapeGroupBaby.BabyWrapped2;
import dorvomex.shapes.ShapeGroupBaby.Bib;
import dorvomex.shapes.ShapeGroupBaby.FamilyBoyManWomanGirl;
import dorvomex.shapes.ShapeGroupBaby.FamilyManBoy;
import dorvomex.shapes.ShapeGroupBaby.FamilyManBoyMan;
import dorvomex.shapes.ShapeGroupBaby.FamilyManBoyWoman;
import dorvomex.shapes.ShapeGroupBaby.FamilyManGirl;
import dorvomex.shapes.ShapeGroupBaby.FamilyManGirlMan;
import dorvomex.shapes.ShapeGroupBaby.FamilyManGirlWoman;
import dorvomex.shapes.ShapeGroupBaby.FamilyParentWithBaby;
import dorvomex.shapes.ShapeGroupBaby.FamilyThreeHeads;
import dorvomex.shapes.ShapeGroupBaby.FamilyThreeHeadsInHeart;
import dorvomex.shapes.ShapeGroupBaby.FamilyWithBaby;
import dorvomex.shapes.ShapeGroupBaby.FamilyWomanBoy;
import dorvomex.shapes.ShapeGroupBaby.FamilyWomanBoyWoman;
import dorvomex.shapes.ShapeGroupBaby.FamilyWomanGirl;
import dorvomex.shapes.ShapeGroupBaby.FamilyWomanGirlWoman;
import dorvomex.shapes.ShapeGroupBaby.Fetus1;
import dorvomex.shapes.ShapeGroupBaby.Fetus2;
import dorvomex.shapes.ShapeGroupBaby.FetusInHeart3;
import dorvomex.shapes.ShapeGroupBaby.FetusUltrasound4;
import dorvomex.shapes.ShapeGroupBaby.Pacifier;
import dorvomex.shapes.ShapeGroupBaby.Pacifier2;
import dorvomex.shapes.ShapeGroupBaby.Pacifier3;
import dorvomex.shapes.ShapeGroupBaby.PregnancyTest;
import dorvomex.shapes.ShapeGroupBaby.Pregnant1;
import dorvomex.shapes.ShapeGroupBaby.Pregnant2;
import dorvomex.shapes.ShapeGroupBaby.Pregnant3;
import dorvomex.shapes.ShapeGroupBaby.StorkFlying1;
import dorvomex.shapes.ShapeGroupBaby.StorkFlying2;
import dorvomex.shapes.ShapeGroupBaby.StorkStanding1;
import dorvomex.shapes.ShapeGroupBaby.StorkStanding2;
import dorvomex.shapes.ShapeGroupBaby.StorkStanding3;
import dorvomex.shapes.ShapeGroupBaby.Toy2;
import dorvomex.shapes.ShapeGroupBaby.Toy3;
import dorvomex.shapes.ShapeGroupBaby.ToyBuilding;
import dorvomex.shapes.ShapeGroupBaby.ToyBuilding2;
import dorvomex.shapes.ShapeGroupBaby.ToyDinosaur;
import dorvomex.shapes.ShapeGroupBaby.ToyDoll;
import dorvomex.shapes.ShapeGroupBaby.ToyHanging1;
import dorvomex.shapes.ShapeGroupBaby.ToyHanging2;
import dorvomex.shapes.ShapeGroupBaby.ToyHanging3;
import dorvomex.shapes.ShapeGroupBaby.ToyPyramid1;
import dorvomex.shapes.ShapeGroupBaby.ToyPyramid2;
import dorvomex.shapes.ShapeGroupBaby.ToyRattle1;
import dorvomex.shapes.ShapeGroupBaby.ToyRattle2;
import dorvomex.shapes.ShapeGroupBaby.ToyRattle3;
import dorvomex.shapes.ShapeGroupBaby.ToyTeddy1;
import dorvomex.shapes.ShapeGroupBaby.ToyTeddy2;
import dorvomex.shapes.ShapeGroupBaby.ToyTeddy3;
import dorvomex.shapes.ShapeGroupBaby.ToyTrain;
import dorvomex.shapes.ShapeGroupEaster.EasterBible;
import dorvomex.shapes.ShapeGroupEaster.EasterBunny1;
import dorvomex.shapes.ShapeGroupEaster.EasterBunny2;
import dorvomex.shapes.ShapeGroupEaster.EasterBunny4;
import dorvomex.shapes.ShapeGroupEaster.EasterBunny5;
import dorvomex.shapes.ShapeGroupEaster.EasterBunny6;
import dorvomex.shapes.ShapeGroupEaster.EasterBunny7;
import dorvomex.shapes.ShapeGroupEaster.EasterCake1;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg1;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg10;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg11;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg12;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg13;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg14;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg2;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg20;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg21;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg22;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg3;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg30;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg31;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg4;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg5;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg6;
import dorvomex.shapes.ShapeGroupEaster.EasterEgg7;
import dorvomex.shapes.ShapeGroupEaster.EasterEggWithBunnyEars;
import dorvomex.shapes.ShapeGroupFood.AppleWordsShape;
import dorvomex.shapes.ShapeGroupFood.Aubergine;
import dorvomex.shapes.ShapeGroupFood.Avocado;
import dorvomex.shapes.ShapeGroupFood.Banana;
import dorvomex.shapes.ShapeGroupFood.Bowl;
import dorvomex.shapes.ShapeGroupFood.Bowl2;
import dorvomex.shapes.ShapeGroupFood.BreadCroissantShape;
import dorvomex.shapes.ShapeGroupFood.BreadSliceShape;
import dorvomex.shapes.ShapeGroupFood.CarrotShape;
import dorvomex.shapes.ShapeGroupFood.Cheese;
import dorvomex.shapes.ShapeGroupFood.CoffeeBean;
import dorvomex.shapes.ShapeGroupFood.CoffeeMugWordShape;
import dorvomex.shapes.ShapeGroupFood.CoffeePot;
import dorvomex.shapes.ShapeGroupFood.CutleryShape;
import dorvomex.shapes.ShapeGroupFood.DrinkCup;
import dorvomex.shapes.ShapeGroupFood.DrinkCup2;
import dorvomex.shapes.ShapeGroupFood.DrinkTea;
import dorvomex.shapes.ShapeGroupFood.Egg;
import dorvomex.shapes.ShapeGroupFood.Egg2;
import dorvomex.shapes.ShapeGroupFood.FastFood;
import dorvomex.shapes.ShapeGroupFood.HamburgerShape;
import dorvomex.shapes.ShapeGroupFood.Hotdog;
import dorvomex.shapes.ShapeGroupFood.IceCream2Shape;
import dorvomex.shapes.ShapeGroupFood.IceCream3Shape;
import dorvomex.shapes.ShapeGroupFood.IceCreamShape;
import dorvomex.shapes.ShapeGroupFood.Kettle;
import dorvomex.shapes.ShapeGroupFood.KitchenwareCutlery;
import dorvomex.shapes.ShapeGroupFood.KitchenwarePan;
import dorvomex.shapes.ShapeGroupFood.KitchenwarePan2;
import dorvomex.shapes.ShapeGroupFood.KitchenwarePot;
import dorvomex.shapes.ShapeGroupFood.KitchenwarePot2;
import dorvomex.shapes.ShapeGroupFood.KitchenwareRollingPin;
import dorvomex.shapes.ShapeGroupFood.Lemon;
import dorvomex.shapes.ShapeGroupFood.MilkBottle;
import dorvomex.shapes.ShapeGroupFood.Onion;
import dorvomex.shapes.ShapeGroupFood.Orange1;
import dorvomex.shapes.ShapeGroupFood.Orange2;
import dorvomex.shapes.ShapeGroupFood.Pear;
import dorvomex.shapes.ShapeGroupFood.Pineapple;
import dorvomex.shapes.ShapeGroupFood.PizzaShape;
import dorvomex.shapes.ShapeGroupFood.Strawberry;
import dorvomex.shapes.ShapeGroupFood.TakeoutShape;
import dorvomex.shapes.ShapeGroupFood.Teapot;
import dorvomex.shapes.ShapeGroupFood.Tomato;
import dorvomex.shapes.ShapeGroupFood.Watermelon;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape3;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape4;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape5;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape6;
import dorvomex.shapes.ShapeGroupHalloween.BatWordsShape7;
import dorvomex.shapes.ShapeGroupHalloween.Blood;
import dorvomex.shapes.ShapeGroupHalloween.BooWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.CoffinWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.CrowWordsShape1;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape10;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape11;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape3;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape4;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape5;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape6;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape7;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape8;
import dorvomex.shapes.ShapeGroupHalloween.GhostWordsShape9;
import dorvomex.shapes.ShapeGroupHalloween.Grave1;
import dorvomex.shapes.ShapeGroupHalloween.Grave2;
import dorvomex.shapes.ShapeGroupHalloween.Grave3;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenCandle1;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenCatWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenCatWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenCross1;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenCross2;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenDeathShape1;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenDeathShape2;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenDevilShape1;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenFrankenstein;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenHWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.HalloweenVampire1;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullAndBonesWordsShape1;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullAndBonesWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape3;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape4;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape5;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape6;
import dorvomex.shapes.ShapeGroupHalloween.HumanSkullWordsShape7;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinFaceWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinFaceWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinFaceWordsShape3;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape3;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape4;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape5;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape6;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape7;
import dorvomex.shapes.ShapeGroupHalloween.PumpkinWordsShape8;
import dorvomex.shapes.ShapeGroupHalloween.SpiderWordsShape1;
import dorvomex.shapes.ShapeGroupHalloween.SpiderWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.VampireMouth1;
import dorvomex.shapes.ShapeGroupHalloween.VampireMouth2;
import dorvomex.shapes.ShapeGroupHalloween.VampireMouth3;
import dorvomex.shapes.ShapeGroupHalloween.WitchHatWordsShape;
import dorvomex.shapes.ShapeGroupHalloween.WitchHatWordsShape2;
import dorvomex.shapes.ShapeGroupHalloween.WitchHatWordsShape3;
import dorvomex.shapes.ShapeGroupHalloween.ZombieHandWordsShape1;
import dorvomex.shapes.ShapeGroupHalloween.ZombieHandWordsShape2;
import dorvomex.shapes.ShapeGroupHobbySport.ArtBrushShape;
import dorvomex.shapes.ShapeGroupHobbySport.ArtBrushShape2;
import dorvomex.shapes.ShapeGroupHobbySport.ArtPaletteShape;
import dorvomex.shapes.ShapeGroupHobbySport.ArtPencilShape;
import dorvomex.shapes.ShapeGroupHobbySport.Book1Shape;
import dorvomex.shapes.ShapeGroupHobbySport.Book2Shape;
import dorvomex.shapes.ShapeGroupHobbySport.Book3Shape;
import dorvomex.shapes.ShapeGroupHobbySport.Book4Shape;
import dorvomex.shapes.ShapeGroupHobbySport.CardsClubsWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.CardsDiamondsWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.CardsHeartsWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.CardsSpadesWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessBishopWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessCrownWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessHorseWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessKingWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessPawn2WordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessPawnWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessRook2WordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ChessRookWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.EsportsController;
import dorvomex.shapes.ShapeGroupHobbySport.Gun1;
import dorvomex.shapes.ShapeGroupHobbySport.Gun2;
import dorvomex.shapes.ShapeGroupHobbySport.Invaders;
import dorvomex.shapes.ShapeGroupHobbySport.Invaders2;
import dorvomex.shapes.ShapeGroupHobbySport.MarioStar;
import dorvomex.shapes.ShapeGroupHobbySport.MovieFilmShape;
import dorvomex.shapes.ShapeGroupHobbySport.MovieReelShape;
import dorvomex.shapes.ShapeGroupHobbySport.MovieShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicClefBassShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicGrandPianoShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicGuitarShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicGuitarShape2;
import dorvomex.shapes.ShapeGroupHobbySport.MusicMicrophone1Shape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicMicrophone2Shape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicNoteShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicNotesShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicPianoKeysShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicPianoKeysShape2;
import dorvomex.shapes.ShapeGroupHobbySport.MusicPlayPauseShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicPlayShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicPlayStopRoundShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicSpeakerVolumeShape;
import dorvomex.shapes.ShapeGroupHobbySport.MusicTrebleClefShape;
import dorvomex.shapes.ShapeGroupHobbySport.PacmanGhostWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.PacmanWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.PhotoCameraShape;
import dorvomex.shapes.ShapeGroupHobbySport.PhotoVideoCameraShape;
import dorvomex.shapes.ShapeGroupHobbySport.Puzzle2WordShape;
import dorvomex.shapes.ShapeGroupHobbySport.Puzzle3WordShape;
import dorvomex.shapes.ShapeGroupHobbySport.PuzzleWordShape;
import dorvomex.shapes.ShapeGroupHobbySport.ShoppingBag1;
import dorvomex.shapes.ShapeGroupHobbySport.ShoppingBag2;
import dorvomex.shapes.ShapeGroupHobbySport.ShoppingTrolley;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallAmericanFootball;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallBadminton;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallBaseball;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallBaseball2;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallBasketball;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallFootball;
import dorvomex.shapes.ShapeGroupHobbySport.SportBallRugby;
import dorvomex.shapes.ShapeGroupHobbySport.SportDumbbells;
import dorvomex.shapes.ShapeGroupHobbySport.SportDumbbells2;
import dorvomex.shapes.ShapeGroupHobbySport.SportMotorHelmet;
import dorvomex.shapes.ShapeGroupHobbySport.SportRacketTableTennis;
import dorvomex.shapes.ShapeGroupHobbySport.SportWinCup;
import dorvomex.shapes.ShapeGroupHobbySport.SportWinMedalShape;
import dorvomex.shapes.ShapeGroupHobbySport.Tetris1;
import dorvomex.shapes.ShapeGroupHobbySport.Tetris2;
import dorvomex.shapes.ShapeGroupHobbySport.Tetris3;
import dorvomex.shapes.ShapeGroupHobbySport.Tetris4;
import dorvomex.shapes.ShapeGroupHobbySport.TheatreMasks;
import dorvomex.shapes.ShapeGroupHobbySport.ThrowDie1Shape;
import dorvomex.shapes.ShapeGroupHobbySport.ThrowDie2Shape;
import dorvomex.shapes.ShapeGroupHobbySport.ThrowDie3Shape;
import dorvomex.shapes.ShapeGroupHobbySport.ThrowDie4Shape;
import dorvomex.shapes.ShapeGroupHobbySport.ThrowDie5Shape;
import dorvomex.shapes.ShapeGroupHobbySport.ThrowDie6Shape;
import dorvomex.shapes.ShapeGroupHobbySport.VideoCameraShape2;
import dorvomex.shapes.ShapeGroupLove.CherryHearts;
import dorvomex.shapes.ShapeGroupLove.CoupleBirdsShape;
import dorvomex.shapes.ShapeGroupLove.CoupleDancing1;
import dorvomex.shapes.ShapeGroupLove.CoupleDancing2;
import dorvomex.shapes.ShapeGroupLove.CoupleGivingFlower;
import dorvomex.shapes.ShapeGroupLove.CoupleGivingFlower2;
import dorvomex.shapes.ShapeGroupLove.CoupleHeteroShape;
import dorvomex.shapes.ShapeGroupLove.CoupleHeteroShape2;
import dorvomex.shapes.ShapeGroupLove.CoupleHoldingHands;
import dorvomex.shapes.ShapeGroupLove.CoupleHoldingHands3;
import dorvomex.shapes.ShapeGroupLove.CoupleHuggingClosely;
import dorvomex.shapes.ShapeGroupLove.CoupleHuggingManWoman;
import dorvomex.shapes.ShapeGroupLove.CoupleHuggingMen;
import dorvomex.shapes.ShapeGroupLove.CoupleInHeart;
import dorvomex.shapes.ShapeGroupLove.CoupleKissing;
import dorvomex.shapes.ShapeGroupLove.CoupleKissing2;
import dorvomex.shapes.ShapeGroupLove.CoupleKissing3;
import dorvomex.shapes.ShapeGroupLove.CoupleManCarryingWoman;
import dorvomex.shapes.ShapeGroupLove.CoupleMenShape;
import dorvomex.shapes.ShapeGroupLove.CoupleMenShape2;
import dorvomex.shapes.ShapeGroupLove.CoupleProposing;
import dorvomex.shapes.ShapeGroupLove.CoupleProposing2;
import dorvomex.shapes.ShapeGroupLove.CoupleProposing3;
import dorvomex.shapes.ShapeGroupLove.CoupleRunningAway;
import dorvomex.shapes.ShapeGroupLove.CoupleWomenShape;
import dorvomex.shapes.ShapeGroupLove.FaceLoveWordShape;
import dorvomex.shapes.ShapeGroupLove.Heart2Shape;
import dorvomex.shapes.ShapeGroupLove.Heart3Shape;
import dorvomex.shapes.ShapeGroupLove.Heart4Shape;
import dorvomex.shapes.ShapeGroupLove.Heart5Shape;
import dorvomex.shapes.ShapeGroupLove.Heart6Shape;
import dorvomex.shapes.ShapeGroupLove.Heart7Shape;
import dorvomex.shapes.ShapeGroupLove.Heart8Shape;
import dorvomex.shapes.ShapeGroupLove.Heart9Shape;
import dorvomex.shapes.ShapeGroupLove.HeartArrow;
import dorvomex.shapes.ShapeGroupLove.HeartBalloon;
import dorvomex.shapes.ShapeGroupLove.HeartBeating;
import dorvomex.shapes.ShapeGroupLove.HeartBroken1;
import dorvomex.shapes.ShapeGroupLove.HeartBroken2;
import dorvomex.shapes.ShapeGroupLove.HeartBroken3;
import dorvomex.shapes.ShapeGroupLove.HeartBroken4;
import dorvomex.shapes.ShapeGroupLove.HeartBroken5;
import dorvomex.shapes.ShapeGroupLove.HeartDoodle1;
import dorvomex.shapes.ShapeGroupLove.HeartDoodle2;
import dorvomex.shapes.ShapeGroupLove.HeartDoodle3;
import dorvomex.shapes.ShapeGroupLove.HeartDoodle4;
import dorvomex.shapes.ShapeGroupLove.HeartElectrocardiogram;
import dorvomex.shapes.ShapeGroupLove.HeartGears;
import dorvomex.shapes.ShapeGroupLove.HeartInHandShape;
import dorvomex.shapes.ShapeGroupLove.HeartInHandShape2;
import dorvomex.shapes.ShapeGroupLove.HeartKeyholeShape;
import dorvomex.shapes.ShapeGroupLove.HeartSmartphone;
import dorvomex.shapes.ShapeGroupLove.HeartSparkling;
import dorvomex.shapes.ShapeGroupLove.HeartWings;
import dorvomex.shapes.ShapeGroupLove.HeartWings2;
import dorvomex.shapes.ShapeGroupLove.HeartWithBeams;
import dorvomex.shapes.ShapeGroupLove.HeartWithCross;
import dorvomex.shapes.ShapeGroupLove.HeartWithHighlight;
import dorvomex.shapes.ShapeGroupLove.HeartsShape1;
import dorvomex.shapes.ShapeGroupLove.ILoveYouText;
import dorvomex.shapes.ShapeGroupLove.Kiss2Shape;
import dorvomex.shapes.ShapeGroupLove.Kiss3Shape;
import dorvomex.shapes.ShapeGroupLove.KissShape3;
import dorvomex.shapes.ShapeGroupLove.KissShape4;
import dorvomex.shapes.ShapeGroupLove.LoveCalendarShape;
import dorvomex.shapes.ShapeGroupLove.LoveCalendarShape2;
import dorvomex.shapes.ShapeGroupLove.LoveCircleShape;
import dorvomex.shapes.ShapeGroupLove.LoveCircleShape2;
import dorvomex.shapes.ShapeGroupLove.LoveDiamond;
import dorvomex.shapes.ShapeGroupLove.LoveDiamondHeart;
import dorvomex.shapes.ShapeGroupLove.LoveGiftHeart;
import dorvomex.shapes.ShapeGroupLove.LoveGiftHeart2;
import dorvomex.shapes.ShapeGroupLove.LoveGiftHeart3;
import dorvomex.shapes.ShapeGroupLove.LoveGiftShape;
import dorvomex.shapes.ShapeGroupLove.LoveHandRing;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape2;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape3;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape4;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape5;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape6;
import dorvomex.shapes.ShapeGroupLove.LoveLetterShape7;
import dorvomex.shapes.ShapeGroupLove.LoveLockShape;
import dorvomex.shapes.ShapeGroupLove.LoveLockShape2;
import dorvomex.shapes.ShapeGroupLove.LovePin2Shape;
import dorvomex.shapes.ShapeGroupLove.LovePinShape;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape2;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape3;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape4;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape5;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape6;
import dorvomex.shapes.ShapeGroupLove.LoveRingShape7;
import dorvomex.shapes.ShapeGroupLove.LoveSquareShape;
import dorvomex.shapes.ShapeGroupLove.LoveText;
import dorvomex.shapes.ShapeGroupLove.LoveText2;
import dorvomex.shapes.ShapeGroupLove.LoveYinYang;
import dorvomex.shapes.ShapeGroupLove.LoveYouText;
import dorvomex.shapes.ShapeGroupLove.MarsSignShape;
import dorvomex.shapes.ShapeGroupLove.Necktie;
import dorvomex.shapes.ShapeGroupLove.NecktieBow;
import dorvomex.shapes.ShapeGroupLove.NecktieBow2;
import dorvomex.shapes.ShapeGroupLove.SpeechBubbleLoveShape;
import dorvomex.shapes.ShapeGroupLove.SpeechBubbleLoveShape2;
import dorvomex.shapes.ShapeGroupLove.SpeechBubbleLoveShape3;
import dorvomex.shapes.ShapeGroupLove.SpeechBubbleLoveShape4;
import dorvomex.shapes.ShapeGroupLove.TwoHearts;
import dorvomex.shapes.ShapeGroupLove.TwoHearts2;
import dorvomex.shapes.ShapeGroupLove.VenusSignShape;
import dorvomex.shapes.ShapeGroupLove.WeddingBouquet;
import dorvomex.shapes.ShapeGroupLove.WeddingBouquet2;
import dorvomex.shapes.ShapeGroupLove.WeddingCake;
import dorvomex.shapes.ShapeGroupLove.WeddingCake2;
import dorvomex.shapes.ShapeGroupLove.WeddingCake3;
import dorvomex.shapes.ShapeGroupLove.WeddingChampagne2;
import dorvomex.shapes.ShapeGroupLove.WeddingChampagne3;
import dorvomex.shapes.ShapeGroupLove.WeddingChampagneBottle;
import dorvomex.shapes.ShapeGroupLove.WeddingDove;
import dorvomex.shapes.ShapeGroupLove.WeddingDress;
import dorvomex.shapes.ShapeGroupLove.WeddingDress2;
import dorvomex.shapes.ShapeGroupLove.WeddingDress3;
import dorvomex.shapes.ShapeGroupLove.WeddingHighHeelShoe;
import dorvomex.shapes.ShapeGroupLove.WeddingSuit;
import dorvomex.shapes.ShapeGroupLove.WeddingSuit2;
import dorvomex.shapes.ShapeGroupLunarNewYear.CherryBlossom;
import dorvomex.shapes.ShapeGroupLunarNewYear.CherryBlossom2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacChicken;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacChickenSimplified;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacDog;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacDragon;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacDragonSimplified;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacGoat;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacHorse;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacHorseSimplified;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacMonkey;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacOx;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacPig;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacPigSimplified;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacRabbit;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacRabbit2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacRabbit3;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacRat;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacSnake;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCalendarZodiacTiger;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCarps;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseCoin;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseEnvelopeAngPao;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseFuCharacterFortuneLuck;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseFuCharacterFortuneLuck2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseFuCharacterFortuneLuck2Square;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseFuCharacterFortuneLuckSquare;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseGoodHealth;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseHappyNewYear;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseHappyNewYear2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseHappyNewYear3;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseHappyNewYearSimplified4;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseHappySpringFestival;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseKnot1;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseKnot2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseKnot3;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseLantern1;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseLantern2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseLantern3;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseLantern4;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseMayAllYourWishesComeTrue;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseMayWealthRollIn;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseRabbit2;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseRabbit3;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseRabbit4;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseRabbitJumping;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseRabbitLookingBack;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseRabbitNewYear;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseSurplusAbundanceYearAfterYear;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseThreeCoins;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseWishYou;
import dorvomex.shapes.ShapeGroupLunarNewYear.ChineseWishYouProsperityAndGoodFortune;
import dorvomex.shapes.ShapeGroupLunarNewYear.YingYang;
import dorvomex.shapes.ShapeGroupNature.Acorn;
import dorvomex.shapes.ShapeGroupNature.BearShape;
import dorvomex.shapes.ShapeGroupNature.BearShape2;
import dorvomex.shapes.ShapeGroupNature.BearShape3;
import dorvomex.shapes.ShapeGroupNature.BirdDuckShape;
import dorvomex.shapes.ShapeGroupNature.BirdKiwiShape;
import dorvomex.shapes.ShapeGroupNature.BirdShape;
import dorvomex.shapes.ShapeGroupNature.BirdShape2;
import dorvomex.shapes.ShapeGroupNature.Bug1;
import dorvomex.shapes.ShapeGroupNature.Bug2;
import dorvomex.shapes.ShapeGroupNature.Bug3;
import dorvomex.shapes.ShapeGroupNature.ButterflyWordShape;
import dorvomex.shapes.ShapeGroupNature.Cactus;
import dorvomex.shapes.ShapeGroupNature.Cat2Shape;
import dorvomex.shapes.ShapeGroupNature.CatShape;
import dorvomex.shapes.ShapeGroupNature.CatShape2;
import dorvomex.shapes.ShapeGroupNature.CatShape3;
import dorvomex.shapes.ShapeGroupNature.CatShape4;
import dorvomex.shapes.ShapeGroupNature.CatShape5;
import dorvomex.shapes.ShapeGroupNature.CatShape6;
import dorvomex.shapes.ShapeGroupNature.CatShape7;
import dorvomex.shapes.ShapeGroupNature.CatShape8;
import dorvomex.shapes.ShapeGroupNature.ChristmasTreeShape;
import dorvomex.shapes.ShapeGroupNature.CloudWordsShape;
import dorvomex.shapes.ShapeGroupNature.CloverLeafWordShape;
import dorvomex.shapes.ShapeGroupNature.CometShape1;
import dorvomex.shapes.ShapeGroupNature.CometShape2;
import dorvomex.shapes.ShapeGroupNature.Dinosaur1;
import dorvomex.shapes.ShapeGroupNature.Dinosaur2;
import dorvomex.shapes.ShapeGroupNature.Dog2Shape;
import dorvomex.shapes.ShapeGroupNature.Dog3Shape;
import dorvomex.shapes.ShapeGroupNature.DogBoneHeartShape;
import dorvomex.shapes.ShapeGroupNature.DogBoneShape;
import dorvomex.shapes.ShapeGroupNature.DogFace2;
import dorvomex.shapes.ShapeGroupNature.DogFace3;
import dorvomex.shapes.ShapeGroupNature.DogShape;
import dorvomex.shapes.ShapeGroupNature.DolphinShape;
import dorvomex.shapes.ShapeGroupNature.DolphinShape2;
import dorvomex.shapes.ShapeGroupNature.Dragon;
import dorvomex.shapes.ShapeGroupNature.DragonHead;
import dorvomex.shapes.ShapeGroupNature.Elephant2;
import dorvomex.shapes.ShapeGroupNature.ElephantFace;
import dorvomex.shapes.ShapeGroupNature.Fire1;
import dorvomex.shapes.ShapeGroupNature.Fire2;
import dorvomex.shapes.ShapeGroupNature.Fish2Shape;
import dorvomex.shapes.ShapeGroupNature.Fish3Shape;
import dorvomex.shapes.ShapeGroupNature.FishShape;
import dorvomex.shapes.ShapeGroupNature.Flower2Shape;
import dorvomex.shapes.ShapeGroupNature.Flower3Shape;
import dorvomex.shapes.ShapeGroupNature.FlowerPottedPlant2Shape;
import dorvomex.shapes.ShapeGroupNature.FlowerPottedPlantShape;
import dorvomex.shapes.ShapeGroupNature.FlowerShape;
import dorvomex.shapes.ShapeGroupNature.FlowerShape4;
import dorvomex.shapes.ShapeGroupNature.FlowerShape5;
import dorvomex.shapes.ShapeGroupNature.FlowerShape6;
import dorvomex.shapes.ShapeGroupNature.FlowerShape7;
import dorvomex.shapes.ShapeGroupNature.FoxShape;
import dorvomex.shapes.ShapeGroupNature.FrogShape1;
import dorvomex.shapes.ShapeGroupNature.FrogShape2;
import dorvomex.shapes.ShapeGroupNature.FrogShape3;
import dorvomex.shapes.ShapeGroupNature.GorillaShape;
import dorvomex.shapes.ShapeGroupNature.HorseFace;
import dorvomex.shapes.ShapeGroupNature.HorseshoeShape;
import dorvomex.shapes.ShapeGroupNature.HorseshoeShape2;
import dorvomex.shapes.ShapeGroupNature.KangarooShape;
import dorvomex.shapes.ShapeGroupNature.LeafWordshape;
import dorvomex.shapes.ShapeGroupNature.LightningShape;
import dorvomex.shapes.ShapeGroupNature.LightningShape2;
import dorvomex.shapes.ShapeGroupNature.LizardShape;
import dorvomex.shapes.ShapeGroupNature.LotusShape;
import dorvomex.shapes.ShapeGroupNature.MapleLeafWordShape;
import dorvomex.shapes.ShapeGroupNature.MonkeyShape;
import dorvomex.shapes.ShapeGroupNature.MoonShape;
import dorvomex.shapes.ShapeGroupNature.MoonShape2;
import dorvomex.shapes.ShapeGroupNature.MountainShape;
import dorvomex.shapes.ShapeGroupNature.Mouse2Shape;
import dorvomex.shapes.ShapeGroupNature.MouseShape;
import dorvomex.shapes.ShapeGroupNature.Mushroom1;
import dorvomex.shapes.ShapeGroupNature.Mushroom2;
import dorvomex.shapes.ShapeGroupNature.OctopusShape;
import dorvomex.shapes.ShapeGroupNature.OwlShape1;
import dorvomex.shapes.ShapeGroupNature.OwlShape2;
import dorvomex.shapes.ShapeGroupNature.OwlShape3;
import dorvomex.shapes.ShapeGroupNature.OwlShape4;
import dorvomex.shapes.ShapeGroupNature.Parrot2Shape;
import dorvomex.shapes.ShapeGroupNature.ParrotShape;
import dorvomex.shapes.ShapeGroupNature.PawPrintShape;
import dorvomex.shapes.ShapeGroupNature.PawPrintShape2;
import dorvomex.shapes.ShapeGroupNature.PawPrintShapeBird;
import dorvomex.shapes.ShapeGroupNature.PenguinShape;
import dorvomex.shapes.ShapeGroupNature.PigShape;
import dorvomex.shapes.ShapeGroupNature.PigShape2;
import dorvomex.shapes.ShapeGroupNature.PoopShape;
import dorvomex.shapes.ShapeGroupNature.RabbitShape;
import dorvomex.shapes.ShapeGroupNature.RainbowShape;
import dorvomex.shapes.ShapeGroupNature.Seagulls;
import dorvomex.shapes.ShapeGroupNature.Seahorse;
import dorvomex.shapes.ShapeGroupNature.SeashellShape1;
import dorvomex.shapes.ShapeGroupNature.SeashellShape2;
import dorvomex.shapes.ShapeGroupNature.ShootingStarShape;
import dorvomex.shapes.ShapeGroupNature.SnailShape;
import dorvomex.shapes.ShapeGroupNature.SplashShape;
import dorvomex.shapes.ShapeGroupNature.SplashShape2;
import dorvomex.shapes.ShapeGroupNature.StarShape;
import dorvomex.shapes.ShapeGroupNature.Sun2Shape;
import dorvomex.shapes.ShapeGroupNature.SunShape;
import dorvomex.shapes.ShapeGroupNature.SwanShape;
import dorvomex.shapes.ShapeGroupNature.Tree2Shape;
import dorvomex.shapes.ShapeGroupNature.TreeShape;
import dorvomex.shapes.ShapeGroupNature.TulipShape;
import dorvomex.shapes.ShapeGroupNature.TulipShape2;
import dorvomex.shapes.ShapeGroupNature.TurtleShape;
import dorvomex.shapes.ShapeGroupNature.UnicornShape;
import dorvomex.shapes.ShapeGroupNature.WaterDropWordShape;
import dorvomex.shapes.ShapeGroupNature.WhaleShape;
import dorvomex.shapes.ShapeGroupNature.WhaleShape2;
import dorvomex.shapes.ShapeGroupNature.WhaleShape3;
import dorvomex.shapes.ShapeGroupNature.WolfShape;
import dorvomex.shapes.ShapeGroupParty.BalloonWordsShape;
import dorvomex.shapes.ShapeGroupParty.BalloonWordsShape2;
import dorvomex.shapes.ShapeGroupParty.Candle;
import dorvomex.shapes.ShapeGroupParty.DrinkBeerShape;
import dorvomex.shapes.ShapeGroupParty.DrinkBottleWineShape;
import dorvomex.shapes.ShapeGroupParty.DrinkGlassCocktailShape;
import dorvomex.shapes.ShapeGroupParty.DrinkGlassCocktailShape2;
import dorvomex.shapes.ShapeGroupParty.DrinkGlassCocktailShape3;
import dorvomex.shapes.ShapeGroupParty.DrinkGlassCocktailShape4;
import dorvomex.shapes.ShapeGroupParty.DrinkGlassWineShape;
import dorvomex.shapes.ShapeGroupParty.EyeMaskWordShape;
import dorvomex.shapes.ShapeGroupParty.EyeMaskWordShape2;
import dorvomex.shapes.ShapeGroupParty.FoodCake1Shape;
import dorvomex.shapes.ShapeGroupParty.FoodCake2Shape;
import dorvomex.shapes.ShapeGroupParty.FoodCakeCupcakeShape;
import dorvomex.shapes.ShapeGroupParty.GiftWordShape;
import dorvomex.shapes.ShapeGroupParty.MagicWand1;
import dorvomex.shapes.ShapeGroupParty.MagicWand2;
import dorvomex.shapes.ShapeGroupParty.MoustasheWordShape;
import dorvomex.shapes.ShapeGroupParty.PartyFirework1;
import dorvomex.shapes.ShapeGroupParty.PartyGarland1;
import dorvomex.shapes.ShapeGroupParty.PartyGarland2;
import dorvomex.shapes.ShapeGroupParty.PartyGiftWordShape2;
import dorvomex.shapes.ShapeGroupParty.PartyGiftWordShape3;
import dorvomex.shapes.ShapeGroupParty.PartyHat;
import dorvomex.shapes.ShapeGroupParty.PartyHatCrown;
import dorvomex.shapes.ShapeGroupParty.PartyHatCrown2;
import dorvomex.shapes.ShapeGroupParty.PartyPopper;
import dorvomex.shapes.ShapeGroupParty.PartyPopper2;
import dorvomex.shapes.ShapeGroupParty.TallHatWordShape;
import dorvomex.shapes.ShapeGroupPeople.Brain1;
import dorvomex.shapes.ShapeGroupPeople.Brain2;
import dorvomex.shapes.ShapeGroupPeople.BrainHead1;
import dorvomex.shapes.ShapeGroupPeople.ClothesBikiniShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesBowShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesBowShape2;
import dorvomex.shapes.ShapeGroupPeople.ClothesDressShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesDressShape2;
import dorvomex.shapes.ShapeGroupPeople.ClothesDressShape3;
import dorvomex.shapes.ShapeGroupPeople.ClothesEyeglassesShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesFaceMaskShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesGraduationCap;
import dorvomex.shapes.ShapeGroupPeople.ClothesGraduationCap2;
import dorvomex.shapes.ShapeGroupPeople.ClothesGraduationCap3;
import dorvomex.shapes.ShapeGroupPeople.ClothesGraduationCap4;
import dorvomex.shapes.ShapeGroupPeople.ClothesHat2Shape;
import dorvomex.shapes.ShapeGroupPeople.ClothesHat3Shape;
import dorvomex.shapes.ShapeGroupPeople.ClothesHat4Shape;
import dorvomex.shapes.ShapeGroupPeople.ClothesHat5Shape;
import dorvomex.shapes.ShapeGroupPeople.ClothesHatShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesScarfShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesShoeFemaleBootShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesShoeFemaleHeelShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesShoeMaleShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesShoeRainBootShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesShoeTrainerShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesShorts;
import dorvomex.shapes.ShapeGroupPeople.ClothesTShirtShape;
import dorvomex.shapes.ShapeGroupPeople.ClothesTrousersShape;
import dorvomex.shapes.ShapeGroupPeople.EyeShape;
import dorvomex.shapes.ShapeGroupPeople.FaceWithKeyhole;
import dorvomex.shapes.ShapeGroupPeople.FootShape;
import dorvomex.shapes.ShapeGroupPeople.FootprintShape;
import dorvomex.shapes.ShapeGroupPeople.FootprintsShape;
import dorvomex.shapes.ShapeGroupPeople.GraduationStudent;
import dorvomex.shapes.ShapeGroupPeople.GraduationStudent2;
import dorvomex.shapes.ShapeGroupPeople.HandBiceps;
import dorvomex.shapes.ShapeGroupPeople.HandFistShape;
import dorvomex.shapes.ShapeGroupPeople.HandPeaceShape;
import dorvomex.shapes.ShapeGroupPeople.HandPointShape;
import dorvomex.shapes.ShapeGroupPeople.HandPointShape2;
import dorvomex.shapes.ShapeGroupPeople.HandShape;
import dorvomex.shapes.ShapeGroupPeople.HappyFaceWordsShape;
import dorvomex.shapes.ShapeGroupPeople.HumanHeadShape;
import dorvomex.shapes.ShapeGroupPeople.HumanInWheelchair;
import dorvomex.shapes.ShapeGroupPeople.HumanJumpingShape;
import dorvomex.shapes.ShapeGroupPeople.HumanRunningShape;
import dorvomex.shapes.ShapeGroupPeople.HumanRunningShape2;
import dorvomex.shapes.ShapeGroupPeople.HumanSitting;
import dorvomex.shapes.ShapeGroupPeople.HumanWalkingShape;
import dorvomex.shapes.ShapeGroupPeople.HumanYoga;
import dorvomex.shapes.ShapeGroupPeople.HumanYoga2;
import dorvomex.shapes.ShapeGroupPeople.HumanYoga3;
import dorvomex.shapes.ShapeGroupPeople.HumanYoga4;
import dorvomex.shapes.ShapeGroupPeople.KissWordShape;
import dorvomex.shapes.ShapeGroupPeople.ManFace10;
import dorvomex.shapes.ShapeGroupPeople.ManFace11;
import dorvomex.shapes.ShapeGroupPeople.ManFace12;
import dorvomex.shapes.ShapeGroupPeople.ManFace13;
import dorvomex.shapes.ShapeGroupPeople.ManFace20;
import dorvomex.shapes.ShapeGroupPeople.ManFace21;
import dorvomex.shapes.ShapeGroupPeople.ManFace22;
import dorvomex.shapes.ShapeGroupPeople.ManFace30;
import dorvomex.shapes.ShapeGroupPeople.ManFace31;
import dorvomex.shapes.ShapeGroupPeople.ManFace32;
import dorvomex.shapes.ShapeGroupPeople.RobotFace;
import dorvomex.shapes.ShapeGroupPeople.SadFaceWordsShape;
import dorvomex.shapes.ShapeGroupPeople.SmilingFaceStarryEyesWordsShape;
import dorvomex.shapes.ShapeGroupPeople.SmilingFaceWordsShape;
import dorvomex.shapes.ShapeGroupPeople.ThumbsUpWordsShape;
import dorvomex.shapes.ShapeGroupPeople.ToothShape;
import dorvomex.shapes.ShapeGroupPeople.UmbrellaShape1;
import dorvomex.shapes.ShapeGroupPeople.UmbrellaShape2;
import dorvomex.shapes.ShapeGroupPeople.UmbrellaShape3;
import dorvomex.shapes.ShapeGroupPeople.WomanFace1;
import dorvomex.shapes.ShapeGroupPeople.WomanFace2;
import dorvomex.shapes.ShapeGroupPeople.WomanFace20;
import dorvomex.shapes.ShapeGroupPeople.WomanFace21;
import dorvomex.shapes.ShapeGroupPeople.WomanFace22;
import dorvomex.shapes.ShapeGroupPeople.WomanFace3;
import dorvomex.shapes.ShapeGroupPeople.WomanFace30;
import dorvomex.shapes.ShapeGroupPeople.WomanFace31;
import dorvomex.shapes.ShapeGroupPeople.WomanFace32;
import dorvomex.shapes.ShapeGroupPeople.WomanFace33;
import dorvomex.shapes.ShapeGroupPeople.WomanFace34;
import dorvomex.shapes.ShapeGroupPeople.WomanFace4;
import dorvomex.shapes.ShapeGroupPeople.WomanFace5;
import dorvomex.shapes.ShapeGroupSymbols.AlarmShape;
import dorvomex.shapes.ShapeGroupSymbols.AmpersandShape;
import dorvomex.shapes.ShapeGroupSymbols.ArrowShape;
import dorvomex.shapes.ShapeGroupSymbols.AsteriskShape;
import dorvomex.shapes.ShapeGroupSymbols.AtShape;
import dorvomex.shapes.ShapeGroupSymbols.Bookmark;
import dorvomex.shapes.ShapeGroupSymbols.Chart1Shape;
import dorvomex.shapes.ShapeGroupSymbols.Chart2Shape;
import dorvomex.shapes.ShapeGroupSymbols.Chart3Shape;
import dorvomex.shapes.ShapeGroupSymbols.Chart4Shape;
import dorvomex.shapes.ShapeGroupSymbols.Chart5Shape;
import dorvomex.shapes.ShapeGroupSymbols.Checkmark;
import dorvomex.shapes.ShapeGroupSymbols.CircleShape;
import dorvomex.shapes.ShapeGroupSymbols.Clock2Shape;
import dorvomex.shapes.ShapeGroupSymbols.ClockShape;
import dorvomex.shapes.ShapeGroupSymbols.ClosingTagShape;
import dorvomex.shapes.ShapeGroupSymbols.CubeShape;
import dorvomex.shapes.ShapeGroupSymbols.CurlyBracketsShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyBitcoinShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyDollarShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyEuroShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyPoundShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyRupeeShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencySavingsShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyTurkishLiraShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyWonShape;
import dorvomex.shapes.ShapeGroupSymbols.CurrencyYenShape;
import dorvomex.shapes.ShapeGroupSymbols.DeleteShape;
import dorvomex.shapes.ShapeGroupSymbols.ExclamationMarkWordsShape;
import dorvomex.shapes.ShapeGroupSymbols.FloppyDisk;
import dorvomex.shapes.ShapeGroupSymbols.ForbiddenSign;
import dorvomex.shapes.ShapeGroupSymbols.FullScreenShape;
import dorvomex.shapes.ShapeGroupSymbols.HashShape;
import dorvomex.shapes.ShapeGroupSymbols.HeartWordsShape;
import dorvomex.shapes.ShapeGroupSymbols.HexagonShape;
import dorvomex.shapes.ShapeGroupSymbols.HorizontalOvalShape;
import dorvomex.shapes.ShapeGroupSymbols.HorizontalRectangleShape;
import dorvomex.shapes.ShapeGroupSymbols.HouseShape;
import dorvomex.shapes.ShapeGroupSymbols.KeyHoleShape;
import dorvomex.shapes.ShapeGroupSymbols.KeyShape;
import dorvomex.shapes.ShapeGroupSymbols.KeyShape2;
import dorvomex.shapes.ShapeGroupSymbols.KeyShape3;
import dorvomex.shapes.ShapeGroupSymbols.KeyShape4;
import dorvomex.shapes.ShapeGroupSymbols.LabBottle;
import dorvomex.shapes.ShapeGroupSymbols.LightbulbWordShape;
import dorvomex.shapes.ShapeGroupSymbols.LightbulbWordShape2;
import dorvomex.shapes.ShapeGroupSymbols.LockShape;
import dorvomex.shapes.ShapeGroupSymbols.LoupeShape;
import dorvomex.shapes.ShapeGroupSymbols.MailWordShape;
import dorvomex.shapes.ShapeGroupSymbols.MailWordShape2;
import dorvomex.shapes.ShapeGroupSymbols.MathDivideShape;
import dorvomex.shapes.ShapeGroupSymbols.MathDivideVerticalShape;
import dorvomex.shapes.ShapeGroupSymbols.MathEqualsShape;
import dorvomex.shapes.ShapeGroupSymbols.MathMinusShape;
import dorvomex.shapes.ShapeGroupSymbols.MathMultiplyShape;
import dorvomex.shapes.ShapeGroupSymbols.MathPercentShape;
import dorvomex.shapes.ShapeGroupSymbols.MathPlusShape;
import dorvomex.shapes.ShapeGroupSymbols.NoShape;
import dorvomex.shapes.ShapeGroupSymbols.PeaceShape;
import dorvomex.shapes.ShapeGroupSymbols.PentagonShape;
import dorvomex.shapes.ShapeGroupSymbols.Phone;
import dorvomex.shapes.ShapeGroupSymbols.Phone2;
import dorvomex.shapes.ShapeGroupSymbols.QuestionMarkWordsShape;
import dorvomex.shapes.ShapeGroupSymbols.Radiation;
import dorvomex.shapes.ShapeGroupSymbols.ScissorsShape;
import dorvomex.shapes.ShapeGroupSymbols.SettingsShape;
import dorvomex.shapes.ShapeGroupSymbols.SpeechBubbleWordsShape;
import dorvomex.shapes.ShapeGroupSymbols.SpeechBubbleWordsShape2;
import dorvomex.shapes.ShapeGroupSymbols.SquareShape;
import dorvomex.shapes.ShapeGroupSymbols.SyringeShape;
import dorvomex.shapes.ShapeGroupSymbols.ThoughtBubbleShape;
import dorvomex.shapes.ShapeGroupSymbols.TildeShape;
import dorvomex.shapes.ShapeGroupSymbols.TriangleShape;
import dorvomex.shapes.ShapeGroupSymbols.VerticalOvalShape;
import dorvomex.shapes.ShapeGroupSymbols.VerticalRectangleShape;
import dorvomex.shapes.ShapeGroupSymbols.WifiWordsShape;
import dorvomex.shapes.ShapeGroupTravel.Acropolis;
import dorvomex.shapes.ShapeGroupTravel.Africa;
import dorvomex.shapes.ShapeGroupTravel.AlienFace;
import dorvomex.shapes.ShapeGroupTravel.AlienFace2;
import dorvomex.shapes.ShapeGroupTravel.AlienSpaceship;
import dorvomex.shapes.ShapeGroupTravel.Asia;
import dorvomex.shapes.ShapeGroupTravel.Australia;
import dorvomex.shapes.ShapeGroupTravel.BigBen;
import dorvomex.shapes.ShapeGroupTravel.BoatShape;
import dorvomex.shapes.ShapeGroupTravel.Car2Shape;
import dorvomex.shapes.ShapeGroupTravel.CarShape;
import dorvomex.shapes.ShapeGroupTravel.China1;
import dorvomex.shapes.ShapeGroupTravel.EiffelTower1;
import dorvomex.shapes.ShapeGroupTravel.EiffelTower2;
import dorvomex.shapes.ShapeGroupTravel.Europe;
import dorvomex.shapes.ShapeGroupTravel.EuropeanBuilding;
import dorvomex.shapes.ShapeGroupTravel.EuropeanBuildings;
import dorvomex.shapes.ShapeGroupTravel.GlobeAmericas;
import dorvomex.shapes.ShapeGroupTravel.GlobeShape;
import dorvomex.shapes.ShapeGroupTravel.HotAirBalloon;
import dorvomex.shapes.ShapeGroupTravel.IndiaTajMahal1;
import dorvomex.shapes.ShapeGroupTravel.Japan1;
import dorvomex.shapes.ShapeGroupTravel.LuggageBag2Shape;
import dorvomex.shapes.ShapeGroupTravel.LuggageBagShape;
import dorvomex.shapes.ShapeGroupTravel.LuggageShape;
import dorvomex.shapes.ShapeGroupTravel.MapChina;
import dorvomex.shapes.ShapeGroupTravel.MotorbikeShape;
import dorvomex.shapes.ShapeGroupTravel.NavigationArrowShape;
import dorvomex.shapes.ShapeGroupTravel.NorthAmerica;
import dorvomex.shapes.ShapeGroupTravel.PinShape;
import dorvomex.shapes.ShapeGroupTravel.Pyramids;
import dorvomex.shapes.ShapeGroupTravel.Road;
import dorvomex.shapes.ShapeGroupTravel.Rocket1;
import dorvomex.shapes.ShapeGroupTravel.Rocket2;
import dorvomex.shapes.ShapeGroupTravel.Rocket3;
import dorvomex.shapes.ShapeGroupTravel.RussiaChurch1;
import dorvomex.shapes.ShapeGroupTravel.Saturn1;
import dorvomex.shapes.ShapeGroupTravel.Saturn2;
import dorvomex.shapes.ShapeGroupTravel.SouthAmerica;
import dorvomex.shapes.ShapeGroupTravel.StatueOfLiberty;
import dorvomex.shapes.ShapeGroupTravel.TrafficLight;
import dorvomex.shapes.ShapeGroupTravel.Train;
import dorvomex.shapes.ShapeGroupTravel.TravelAeroplane2Shape;
import dorvomex.shapes.ShapeGroupTravel.TravelAeroplaneShape;
import dorvomex.shapes.ShapeGroupTravel.TravelBagShape;
import dorvomex.shapes.ShapeGroupTravel.TruckShape;
import dorvomex.shapes.ShapeGroupTravel.Windmill;
import dorvomex.shapes.ShapeGroupWinterHolidays.AngelWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.AngelWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.BellWordShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.BellWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.CandleShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.CandleShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.CandyCaneShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.CandyCaneShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.CandyShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.CandyShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasBowShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasDeer1Shape;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasDeer2Shape;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasDeer3Shape;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasGarlandShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasGarlandShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasStockingShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.ChristmasStockingShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyBallWordShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyBallWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyBallWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyBallWordShape4;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyBallWordShape5;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyStarWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeToyWordShape4;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape4;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape5;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape6;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape7;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape8;
import dorvomex.shapes.ShapeGroupWinterHolidays.FirTreeWordShape9;
import dorvomex.shapes.ShapeGroupWinterHolidays.GiftWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.GingerbreadPersonCookieShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.GingerbreadPersonCookieShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.GingerbreadPersonCookieShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.HollyWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.HollyWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.HollyWreathShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.HollyWreathShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.MittenWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.MittenWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaHatWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaHatWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaHatWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaHeadWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaHeadWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaInChimney;
import dorvomex.shapes.ShapeGroupWinterHolidays.SantaSleighWordShape;
import dorvomex.shapes.ShapeGroupWinterHolidays.SnowflakeBagWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.SnowflakeWordShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.SnowflakeWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.SnowflakeWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.SnowmanWordShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.SnowmanWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.StarWordShape1;
import dorvomex.shapes.ShapeGroupWinterHolidays.StarWordShape2;
import dorvomex.shapes.ShapeGroupWinterHolidays.StarWordShape3;
import dorvomex.shapes.ShapeGroupWinterHolidays.StarWordShape4;
import dorvomex.shapes.ShapeGroupWinterHolidays.StarWordShape5;

/**
 * Every member is static, and the static block below fills the fields the first time the JVM
 * initializes this class, which happens once and before any static method here can run. The
 * noShape field is declared with its own initializer above the static block, and Java runs field
 * initializers and static blocks in source order. That is why noShape is already non-null when the
 * block places that same object at the head of the symbols list. If any shape constructor or
 * Color.parseColor call in the block throws, class initialization fails and every later use of the
 * class throws too.
 */
public class WordShapes {
    // shapes
    public static WordShape noShape = new NoShape();

    // groups

    public static WordShapeGroup ShapeGroupSymbols;
    /**
     * These group fields are public, static and not final. The static block assigns every one of
     * them before any method of this class can execute, so after initialization none of them is
     * null. Each holds the WordShapeGroup built from one list below. The string passed as that
     * group's first constructor argument is spelled exactly like the field, for example
     * "ShapeGroupLove" for this one. Love is built with two colour ints and sits in the paid
     * array, so getPaidShapeGroups returns it.
     */
    public static WordShapeGroup ShapeGroupLove;
    /**
     * Built from the baby list with its own start and end colour ints, and listed in
     * mPaidShapeGroups next to Love.
     */
    public static WordShapeGroup ShapeGroupBaby;
    /**
     * Colour-carrying group placed in the paid array. Its list is the only one holding the
     * fir-tree, Santa and snowman shapes, so those shapes are given this group by setGroup.
     */
    public static WordShapeGroup ShapeGroupWinterHolidays;
    /**
     * Built without colour ints and placed in the free array, third after the user-uploaded and
     * symbols groups.
     */
    public static WordShapeGroup ShapeGroupPeople;
    /**
     * Free group without colour ints. Its shapes are keyed by getName() in the free-group loop,
     * before any paid shape is registered.
     */
    public static WordShapeGroup ShapeGroupFood;
    /**
     * Free group without colour ints. It holds ChristmasTreeShape: a shape's group comes only from
     * the list it is placed in, so that shape belongs here and not to the winter group.
     */
    public static WordShapeGroup ShapeGroupNature;
    /**
     * Free group without colour ints, listed after nature and before travel in the free array.
     */
    public static WordShapeGroup ShapeGroupHobbySport;
    /**
     * Free group without colour ints, the second-to-last themed free group in array order.
     */
    public static WordShapeGroup ShapeGroupTravel;
    /**
     * Free group without colour ints. Its Candle shape is a different class from the winter
     * group's CandleShape1 and the Halloween group's HalloweenCandle1, so all three exist side by
     * side.
     */
    public static WordShapeGroup ShapeGroupParty;
    /**
     * Paid group with colour ints, built from the Halloween list whose inline markers count list
     * positions.
     */
    public static WordShapeGroup ShapeGroupHalloween;
    /**
     * Easter is built with two colour ints, like the paid themed groups, but it is placed in the
     * free array. Whether a group is free or paid therefore depends only on which array holds it,
     * not on whether it has colours.
     */
    public static WordShapeGroup ShapeGroupEaster;
    /**
     * Paid group with colour ints, and the last entry of mPaidShapeGroups, so getShapeGroupByName
     * checks it after every other group.
     */
    public static WordShapeGroup ShapeGroupLunarNewYear;

    /**
     * Unlike the themed groups, its shapes are not listed in this class. The static block takes
     * whatever list LetterShapeHelpers.GenerateAlphabetShapes returns and registers each entry
     * under its getName(), like any other paid shape. It is the only group whose colours are given
     * as literal ints rather than parsed strings.
     */
    public static WordShapeGroup ShapeGroupAlphabet;
    /**
     * This group's list is empty when the static block runs, so the registration loops add no keys
     * for it. Its shapes become reachable by key only through UpdateUserUploadedShapeMaps, which
     * keys them by file name and URL instead of getName(). It is first in the free array, so
     * getFreeShapeGroups lists it first and getShapeGroupByName checks it before any other group.
     */
    public static WordShapeGroup ShapeGroupUserUploaded;

    /**
     * Free groups in the order getFreeShapeGroups returns them and getShapeGroupByName searches
     * them. It holds nine groups, with the user-uploaded group first and Easter last.
     */
    private static WordShapeGroup[] mShapeGroups;
    /**
     * Paid groups, scanned only after every free group in getShapeGroupByName, and registered into
     * the maps after the free groups. Registering them later means a paid shape whose key matches
     * a free shape's key replaces the free shape in both maps.
     */
    private static WordShapeGroup[] mPaidShapeGroups;
    /**
     * Maps a lookup key to a shape object. Built-in shapes are keyed by getName(), and uploaded
     * shapes by both file name and URL. HashMap.put replaces any earlier value for an equal key,
     * so when two shapes share a key, the one registered last is what getShape returns.
     */
    private static Map<String, WordShape> mShapesMap;
    /**
     * Kept in step with mShapesMap: every put into that map is paired with a put here under the
     * same key. For any key present in both maps, the group here is therefore the group passed to
     * that shape's setGroup. Keys missing here make getShapeGroupByShape return null.
     */
    private static Map<String, WordShapeGroup> mShapesToGroups;

    /**
     * Makes every shape currently held by ShapeGroupUserUploaded findable through getShape and
     * getShapeGroupByShape. It has to run once the group holds shapes, because the static block
     * saw the group empty. It only adds or overwrites entries, so a shape that has left the group
     * keeps its old keys in both maps. Calling it twice puts the same key and value pairs again
     * and leaves the maps as they were. Every element must be a UserUploadedShape; otherwise the
     * cast throws ClassCastException midway, and shapes visited before the bad element stay
     * registered.
     */
    public static void UpdateUserUploadedShapeMaps() {
        // Reads the group's list at call time. A shape added to that list after this loop finishes
        // is not registered until the method runs again.
        for (WordShape s : ShapeGroupUserUploaded.getShapes()) {
            // Sets the back-reference before any map entry is written, mirroring the static loops,
            // so a shape reached through either map already reports this group.
            s.setGroup(ShapeGroupUserUploaded);
            // The group's element type is WordShape, and getFileName and getUrl exist only on
            // UserUploadedShape, which is why the cast is needed before building the keys.
            UserUploadedShape uuShape = (UserUploadedShape)s;
            // Each uploaded shape gets two keys pointing at the same object. For a shape s with
            // file name f and URL u, mShapesMap gains f→s and u→s, and mShapesToGroups gains
            // f→user-uploaded group and u→user-uploaded group. If f equals a built-in shape's
            // getName(), this put replaces the built-in shape for that key.
            mShapesMap.put(uuShape.getFileName(), s);
            // Written together with the shape entry above so that both maps agree on key f.
            // Otherwise getShape could find the shape while getShapeGroupByShape returned null.
            mShapesToGroups.put(uuShape.getFileName(), ShapeGroupUserUploaded);
            // A caller holding only the URL can resolve the shape too. When the URL and the file
            // name are equal strings, this second pair of puts rewrites the same entries with the
            // same values.
            mShapesMap.put(uuShape.getUrl(), s);
            // Completes the pairing for the URL key, keeping the two maps in step just as the
            // file-name pair does.
            mShapesToGroups.put(uuShape.getUrl(), ShapeGroupUserUploaded);
        }
    }

    static {
        // This symbols list is the only one that holds noShape and FullScreenShape, and both sit
        // at the head of the list handed to the symbols group. So noShape is registered under its
        // own getName() and given the symbols group like any other shape. Arrays.asList returns a
        // fixed-size view, and wrapping it in new ArrayList gives a resizable copy holding the
        // same objects in the same order.
        ArrayList<WordShape> shapes = new ArrayList<>(Arrays.asList(
                noShape,
                new FullScreenShape(),

                // Symbols
                new HeartWordsShape(),
                new SquareShape(),
                new HorizontalRectangleShape(),
                new VerticalRectangleShape(),
                new CircleShape(),
                new HorizontalOvalShape(),
                new VerticalOvalShape(),
                new TriangleShape(),
                new PentagonShape(),
                new HexagonShape(),
                new CubeShape(),
                new ArrowShape(),
                new ExclamationMarkWordsShape(),
                new QuestionMarkWordsShape(),
                new AtShape(),
                new AmpersandShape(),
                new AsteriskShape(),
                new HashShape(),
                new Checkmark(),
                new ClosingTagShape(),
                new CurlyBracketsShape(),
                new CurrencyEuroShape(),
                new CurrencyPoundShape(),
                new CurrencyDollarShape(),
                new CurrencyRupeeShape(),
                new CurrencyTurkishLiraShape(),
                new CurrencyWonShape(),
                new CurrencyYenShape(),
                new CurrencyBitcoinShape(),
                new CurrencyShape(),
                new CurrencySavingsShape(),
                new WifiWordsShape(),
                new LightbulbWordShape(),
                new LightbulbWordShape2(),
                new MailWordShape(),
                new MailWordShape2(),
                new Clock2Shape(),
                new ClockShape(),
                new AlarmShape(),
                new Bookmark(),
                new DeleteShape(),
                new FloppyDisk(),
                new ForbiddenSign(),
                new LoupeShape(),
                new Phone(),
                new Phone2(),
                new ScissorsShape(),
                new SettingsShape(),
                new Chart1Shape(),
                new Chart2Shape(),
                new Chart3Shape(),
                new Chart4Shape(),
                new Chart5Shape(),
                new MathPlusShape(),
                new MathMinusShape(),
                new MathMultiplyShape(),
                new MathDivideShape(),
                new MathDivideVerticalShape(),
                new MathEqualsShape(),
                new MathPercentShape(),
                new TildeShape(),
                new HouseShape(),
                new KeyHoleShape(),
                new KeyShape(),
                new KeyShape2(),
                new KeyShape3(),
                new KeyShape4(),
                new LockShape(),
                new PeaceShape(),
                new Radiation(),
                new SpeechBubbleWordsShape(),
                new SpeechBubbleWordsShape2(),
                new ThoughtBubbleShape(),
                new LabBottle(),
                new SyringeShape()
        ));

        // Uses the WordShapeGroup constructor without colour ints, as do the People, Food, Nature,
        // HobbySport, Travel, Party and user-uploaded groups. The Love, Baby, WinterHolidays,
        // Halloween, Easter, LunarNewYear and Alphabet groups use the overload with two extra ints
        // before the list. The name string, the R.string label and the R.drawable icon are passed
        // through unchanged.
        ShapeGroupSymbols = new WordShapeGroup("ShapeGroupSymbols", R.string.words_shape_group_symbols, R.drawable.ic_shape_group_symbols, shapes);

        // Love
        int gLoveColorStart = Color.parseColor("#FDF3FB");
        // Color.parseColor reads "#RRGGBB" as an int with alpha set to 0xFF. So "#F9D5E5" becomes
        // 0xFFF9D5E5, and the start value above becomes 0xFFFDF3FB. A string it cannot parse
        // throws IllegalArgumentException, which here would abort class initialization.
        int gLoveColorEnd = Color.parseColor("#F9D5E5");

        // Blank lines inside the list only separate sub-themes in the source and have no effect:
        // the ArrayList keeps exactly the written order. Every element is created with new right
        // here, so each setGroup call in the loops below touches a distinct object, and no object
        // in this list sits in any other group.
        ArrayList<WordShape> shapesForLove = new ArrayList<>(Arrays.asList(
                new Kiss2Shape(),
                new Kiss3Shape(),
                new KissShape3(),
                new KissShape4(),

                new Heart2Shape(),
                new Heart3Shape(),
                new Heart4Shape(),
                new Heart5Shape(),
                new Heart6Shape(),
                new Heart7Shape(),
                new Heart8Shape(),
                new Heart9Shape(),
                new HeartArrow(),
                new HeartBalloon(),
                new HeartBeating(),
                new HeartBroken1(),
                new HeartBroken2(),
                new HeartBroken3(),
                new HeartBroken4(),
                new HeartBroken5(),
                new HeartDoodle1(),
                new HeartDoodle2(),
                new HeartDoodle3(),
                new HeartDoodle4(),
                new HeartElectrocardiogram(),
                new HeartGears(),
                new HeartSparkling(),
                new HeartWings(),
                new HeartWings2(),
                new HeartWithBeams(),
                new HeartWithCross(),
                new HeartWithHighlight(),
                new CherryHearts(),
                new HeartsShape1(),
                new TwoHearts(),
                new TwoHearts2(),

                new ILoveYouText(),
                new LoveText(),
                new LoveText2(),
                new LoveYouText(),

                new HeartKeyholeShape(),
                new LoveCircleShape(),
                new LoveCircleShape2(),
                new LoveSquareShape(),
                new LoveYinYang(),
                new HeartSmartphone(),
                new LoveGiftHeart(),
                new LoveGiftHeart2(),
                new LoveGiftHeart3(),
                new LoveGiftShape(),
                new LoveLetterShape(),
                new LoveLetterShape2(),
                new LoveLetterShape3(),
                new LoveLetterShape4(),
                new LoveLetterShape5(),
                new LoveLetterShape6(),
                new LoveLetterShape7(),

                new LoveLockShape(),
                new LoveLockShape2(),
                new LoveCalendarShape(),
                new LoveCalendarShape2(),
                new LovePin2Shape(),
                new LovePinShape(),

                new HeartInHandShape(),
                new HeartInHandShape2(),
                new FaceLoveWordShape(),

                new SpeechBubbleLoveShape(),
                new SpeechBubbleLoveShape2(),
                new SpeechBubbleLoveShape3(),
                new SpeechBubbleLoveShape4(),

                new CoupleInHeart(),
                new CoupleBirdsShape(),
                new MarsSignShape(),
                new VenusSignShape(),
                new LoveRingShape(),
                new LoveRingShape2(),
                new LoveRingShape3(),
                new LoveRingShape4(),
                new LoveRingShape5(),
                new LoveRingShape6(),
                new LoveRingShape7(),
                new LoveDiamond(),
                new LoveDiamondHeart(),
                new LoveHandRing(),

                new WeddingCake(),
                new WeddingCake2(),
                new WeddingCake3(),
                new WeddingChampagne2(),
                new WeddingChampagne3(),
                new WeddingChampagneBottle(),
                new WeddingDress(),
                new WeddingDress2(),
                new WeddingDress3(),
                new WeddingHighHeelShoe(),
                new WeddingSuit(),
                new WeddingSuit2(),
                new Necktie(),
                new NecktieBow(),
                new NecktieBow2(),
                new WeddingBouquet(),
                new WeddingBouquet2(),
                new WeddingDove(),

                new CoupleHeteroShape(),
                new CoupleHeteroShape2(),
                new CoupleMenShape(),
                new CoupleMenShape2(),
                new CoupleWomenShape(),
                new CoupleProposing(),
                new CoupleProposing2(),
                new CoupleProposing3(),
                new CoupleHoldingHands(),
                new CoupleHoldingHands3(),
                new CoupleHuggingClosely(),

                new CoupleKissing(),
                new CoupleKissing2(),
                new CoupleKissing3(),
                new CoupleDancing1(),
                new CoupleDancing2(),
                new CoupleRunningAway(),

                new CoupleGivingFlower(),
                new CoupleGivingFlower2(),
                new CoupleHuggingManWoman(),
                new CoupleHuggingMen(),
                new CoupleManCarryingWoman()
        ));

        // The two ints are positional, and start is passed before end. Swapping the arguments
        // would swap the roles the group gives the two colours, without any error being raised.
        ShapeGroupLove = new WordShapeGroup("ShapeGroupLove", R.string.words_shape_group_love, R.drawable.ic_shape_group_love, gLoveColorStart, gLoveColorEnd, shapesForLove);

        // Baby
        int gBabyColorStart = Color.parseColor("#fdb5ca");
        // parseColor reads hex digits case-insensitively, so the lowercase "#fdb5ca" above gives
        // 0xFFFDB5CA, and this one gives 0xFFB5F8FD.
        int gBabyColorEnd = Color.parseColor("#b5f8fd");

        // Baby themes are in list order: pregnancy, newborn, gear, clothes, toys, then family
        // figures. That order is what the group receives and what the paid-group loop walks when
        // it registers keys.
        ArrayList<WordShape> shapesForBaby = new ArrayList<>(Arrays.asList(
                new Pregnant1(),
                new Pregnant2(),
                new Pregnant3(),
                new PregnancyTest(),

                new Fetus1(),
                new Fetus2(),
                new FetusInHeart3(),
                new FetusUltrasound4(),

                new StorkStanding1(),
                new StorkStanding2(),
                new StorkStanding3(),
                new StorkFlying1(),
                new StorkFlying2(),
                new BabyInStorkBundle(),
                new BabyCrawling(),
                new BabyLying1(),
                new BabyLying2(),
                new BabyWrapped1(),
                new BabyWrapped2(),
                new BabyFace1(),
                new BabyFace2(),
                new BabyFace3(),
                new BabyFace4(),
                new BabyFace5(),
                new BabyFaceCrying6(),
                new BabyFaceCrying7(),
                new BabyFaceCrying8(),
                new Pacifier(),
                new Pacifier2(),
                new Pacifier3(),

                new BabyCot1(),
                new BabyStroller1(),
                new BabyStroller2(),
                new BabyStroller3(),
                new BabyStroller4(),
                new BabyBed(),

                new BabyOnesie(),
                new BabyOnesie2(),
                new BabyOnesie3(),
                new BabyOnesie5(),
                new BabyDiapers(),
                new BabyDress(),
                new BabyFootprints(),
                new BabyShoes(),
                new BabyShoes2(),
                new BabyHand(),
                new BabyFood1(),
                new BabyFoodMilkBottle1(),
                new BabyFoodMilkBottle2(),
                new Bib(),
                new BabyRockingHorse(),
                new BabyRockingHorse2(),

                new Toy2(),
                new Toy3(),
                new ToyBuilding(),
                new ToyBuilding2(),
                new ToyDinosaur(),
                new ToyDoll(),
                new ToyHanging1(),
                new ToyHanging2(),
                new ToyHanging3(),
                new ToyPyramid1(),
                new ToyPyramid2(),
                new ToyRattle1(),
                new ToyRattle2(),
                new ToyRattle3(),
                new ToyTeddy1(),
                new ToyTeddy2(),
                new ToyTeddy3(),
                new ToyTrain(),

                new FamilyParentWithBaby(),
                new FamilyWithBaby(),
                new FamilyBoyManWomanGirl(),
                new FamilyManBoy(),
                new FamilyManGirl(),
                new FamilyWomanBoy(),
                new FamilyWomanGirl(),
                new FamilyManBoyWoman(),
                new FamilyManGirlWoman(),
                new FamilyManBoyMan(),
                new FamilyManGirlMan(),
                new FamilyWomanBoyWoman(),
                new FamilyWomanGirlWoman(),
                new FamilyThreeHeads(),
                new FamilyThreeHeadsInHeart()

        ));

        // Built with the colour overload and placed in the paid array. Each baby shape is
        // therefore keyed during the second registration loop, after all free shapes.
        ShapeGroupBaby = new WordShapeGroup("ShapeGroupBaby", R.string.words_shape_group_baby, R.drawable.ic_shape_group_baby, gBabyColorStart, gBabyColorEnd, shapesForBaby);

        // Winter Holidays
        int gWinterColorStart = Color.parseColor("#C0DCFF");
        // Parsed to 0xFF2090FF, and the start string above gives 0xFFC0DCFF; both are computed
        // once, during class initialization.
        int gWinterColorEnd = Color.parseColor("#2090ff");
        // Fresh instances again. Shapes such as the star and candle classes here are different
        // classes from Nature's StarShape and Party's Candle, so each ends up in its own group
        // with its own key, provided their getName() values differ.
        ArrayList<WordShape> shapesForWinter = new ArrayList<>(Arrays.asList(
                new FirTreeWordShape1(),
                new FirTreeWordShape2(),
                new FirTreeWordShape3(),
                new FirTreeWordShape4(),
                new FirTreeWordShape5(),
                new FirTreeWordShape6(),
                new FirTreeWordShape7(),
                new FirTreeWordShape8(),
                new FirTreeWordShape9(),
                new AngelWordShape(),
                new AngelWordShape2(),
                new FirTreeToyBallWordShape1(),
                new FirTreeToyBallWordShape2(),
                new FirTreeToyBallWordShape3(),
                new FirTreeToyBallWordShape4(),
                new FirTreeToyBallWordShape5(),
                new FirTreeToyStarWordShape(),
                new FirTreeToyWordShape(),
                new FirTreeToyWordShape2(),
                new FirTreeToyWordShape3(),
                new FirTreeToyWordShape4(),
                new CandleShape1(),
                new CandleShape2(),
                new ChristmasGarlandShape(),
                new ChristmasGarlandShape2(),
                new BellWordShape1(),
                new BellWordShape2(),
                new CandyCaneShape(),
                new CandyCaneShape2(),
                new CandyShape(),
                new CandyShape2(),
                new ChristmasStockingShape(),
                new ChristmasStockingShape2(),
                new MittenWordShape(),
                new MittenWordShape2(),
                new SnowflakeBagWordShape3(),
                new ChristmasBowShape1(),
                new ChristmasDeer1Shape(),
                new ChristmasDeer2Shape(),
                new ChristmasDeer3Shape(),
                new GiftWordShape2(),
                new GingerbreadPersonCookieShape(),
                new GingerbreadPersonCookieShape2(),
                new GingerbreadPersonCookieShape3(),
                new HollyWordShape(),
                new HollyWordShape2(),
                new HollyWreathShape(),
                new HollyWreathShape2(),
                new SantaHatWordShape(),
                new SantaHatWordShape2(),
                new SantaHatWordShape3(),
                new SantaHeadWordShape(),
                new SantaHeadWordShape2(),
                new SantaInChimney(),
                new SantaSleighWordShape(),
                new SnowflakeWordShape1(),
                new SnowflakeWordShape2(),
                new SnowflakeWordShape3(),
                new SnowmanWordShape1(),
                new SnowmanWordShape2(),
                new StarWordShape1(),
                new StarWordShape2(),
                new StarWordShape3(),
                new StarWordShape4(),
                new StarWordShape5()
        ));

        // Colour-overload group placed in the paid array;
        // getShapeGroupByName("ShapeGroupWinterHolidays") reaches it only after all nine free
        // groups fail to match.
        ShapeGroupWinterHolidays = new WordShapeGroup("ShapeGroupWinterHolidays", R.string.words_shape_group_winter_holidays, R.drawable.ic_shape_group_winter_holidays, gWinterColorStart, gWinterColorEnd, shapesForWinter);

        // People
        ArrayList<WordShape> shapesForPeople = new ArrayList<>(Arrays.asList(
                new KissWordShape(),
                new SmilingFaceWordsShape(),
                new HappyFaceWordsShape(),
                new SmilingFaceStarryEyesWordsShape(),
                new SadFaceWordsShape(),
                new HumanHeadShape(),
                new WomanFace1(),
                new WomanFace2(),
                new WomanFace3(),
                new WomanFace4(),
                new WomanFace5(),
                new WomanFace20(),
                new WomanFace21(),
                new WomanFace22(),
                new WomanFace30(),
                new WomanFace31(),
                new WomanFace32(),
                new WomanFace33(),
                new WomanFace34(),
                new ManFace10(),
                new ManFace11(),
                new ManFace12(),
                new ManFace13(),
                new ManFace20(),
                new ManFace21(),
                new ManFace22(),
                new ManFace30(),
                new ManFace31(),
                new ManFace32(),
                new FaceWithKeyhole(),
                new RobotFace(),
                new HumanWalkingShape(),
                new HumanRunningShape(),
                new HumanRunningShape2(),
                new HumanJumpingShape(),
                new HumanInWheelchair(),
                new HumanSitting(),
                new HumanYoga(),
                new HumanYoga2(),
                new HumanYoga3(),
                new HumanYoga4(),
                new HandPeaceShape(),
                new ThumbsUpWordsShape(),
                new HandPointShape(),
                new HandPointShape2(),
                new HandShape(),
                new HandFistShape(),
                new HandBiceps(),
                new EyeShape(),
                new ToothShape(),
                new Brain1(),
                new Brain2(),
                new BrainHead1(),
                new FootprintShape(),
                new FootprintsShape(),
                new FootShape(),
                new ClothesFaceMaskShape(),
                new ClothesGraduationCap(),
                new ClothesGraduationCap2(),
                new ClothesGraduationCap3(),
                new ClothesGraduationCap4(),
                new GraduationStudent(),
                new GraduationStudent2(),
                new ClothesHatShape(),
                new ClothesHat2Shape(),
                new ClothesHat4Shape(),
                new ClothesHat3Shape(),
                new ClothesHat5Shape(),
                new ClothesScarfShape(),
                new ClothesBowShape(),
                new ClothesBowShape2(),
                new ClothesDressShape(),
                new ClothesDressShape2(),
                new ClothesDressShape3(),
                new ClothesTShirtShape(),
                new ClothesTrousersShape(),
                new ClothesBikiniShape(),
                new ClothesShorts(),
                new ClothesEyeglassesShape(),
                new ClothesShoeFemaleBootShape(),
                new ClothesShoeFemaleHeelShape(),
                new ClothesShoeMaleShape(),
                new ClothesShoeRainBootShape(),
                new ClothesShoeTrainerShape(),
                new UmbrellaShape1(),
                new UmbrellaShape2(),
                new UmbrellaShape3()

        ));

        // No colour ints. The People group goes into the free array, so its shapes are keyed
        // during the first registration loop, and a later paid shape with an equal name would
        // replace them in both maps.
        ShapeGroupPeople = new WordShapeGroup("ShapeGroupPeople", R.string.words_shape_group_people, R.drawable.ic_shape_group_people, shapesForPeople);

        // Food
        ArrayList<WordShape> shapesForFood = new ArrayList<>(Arrays.asList(
                new CoffeeBean(),
                new CoffeeMugWordShape(),
                new DrinkCup(),
                new DrinkCup2(),
                new DrinkTea(),
                new CutleryShape(),
                new AppleWordsShape(),
                new Avocado(),
                new Banana(),
                new Lemon(),
                new Onion(),
                new Orange1(),
                new Orange2(),
                new Pear(),
                new Pineapple(),
                new Strawberry(),
                new Tomato(),
                new Watermelon(),
                new Aubergine(),
                new CarrotShape(),
                new Bowl(),
                new Bowl2(),
                new FastFood(),
                new HamburgerShape(),
                new Hotdog(),
                new PizzaShape(),
                new TakeoutShape(),
                new IceCream2Shape(),
                new IceCream3Shape(),
                new IceCreamShape(),
                new BreadCroissantShape(),
                new BreadSliceShape(),
                new Cheese(),
                new Egg(),
                new Egg2(),
                new Kettle(),
                new Teapot(),
                new CoffeePot(),
                new MilkBottle(),
                new KitchenwareCutlery(),
                new KitchenwarePan(),
                new KitchenwarePan2(),
                new KitchenwarePot(),
                new KitchenwarePot2(),
                new KitchenwareRollingPin()

        ));

        // No colour ints, free array. Every food shape is created and registered at class load,
        // whether or not any caller ever asks for it.
        ShapeGroupFood = new WordShapeGroup("ShapeGroupFood", R.string.words_shape_group_food, R.drawable.ic_shape_group_food, shapesForFood);

        // Nature
        ArrayList<WordShape> shapesForNature = new ArrayList<>(Arrays.asList(
                new CatShape(),
                new CatShape2(),
                new CatShape3(),
                new CatShape4(),
                new CatShape5(),
                new CatShape6(),
                new CatShape7(),
                new CatShape8(),
                new Cat2Shape(),
                new DogFace2(),
                new DogFace3(),
                new DogShape(),
                new Dog2Shape(),
                new Dog3Shape(),
                new PawPrintShape(),
                new PawPrintShape2(),
                new HorseFace(),
                new UnicornShape(),
                new Dragon(),
                new DragonHead(),
                new Dinosaur1(),
                new Dinosaur2(),
                new RabbitShape(),
                new BirdDuckShape(),
                new BirdKiwiShape(),
                new BirdShape(),
                new BirdShape2(),
                new OwlShape1(),
                new OwlShape2(),
                new OwlShape3(),
                new OwlShape4(),
                new Parrot2Shape(),
                new ParrotShape(),
                new PenguinShape(),
                new Seagulls(),
                new SwanShape(),
                new PawPrintShapeBird(),
                new DogBoneShape(),
                new DogBoneHeartShape(),
                new Elephant2(),
                new ElephantFace(),
                new GorillaShape(),
                new KangarooShape(),
                new MonkeyShape(),
                new Mouse2Shape(),
                new MouseShape(),
                new PigShape(),
                new PigShape2(),
                new BearShape(),
                new BearShape2(),
                new BearShape3(),
                new FoxShape(),
                new WolfShape(),
                new FrogShape1(),
                new FrogShape2(),
                new FrogShape3(),
                new LizardShape(),
                new SnailShape(),
                new DolphinShape(),
                new DolphinShape2(),
                new Fish2Shape(),
                new Fish3Shape(),
                new FishShape(),
                new Seahorse(),
                new OctopusShape(),
                new WhaleShape(),
                new WhaleShape2(),
                new WhaleShape3(),
                new TurtleShape(),
                new SeashellShape1(),
                new SeashellShape2(),
                new Bug1(),
                new Bug2(),
                new Bug3(),
                new ButterflyWordShape(),
                new FlowerShape(),
                new Flower3Shape(),
                new FlowerShape4(),
                new FlowerShape5(),
                new FlowerShape6(),
                new FlowerShape7(),
                new Flower2Shape(),
                new LotusShape(),
                new TulipShape(),
                new TulipShape2(),
                new FlowerPottedPlantShape(),
                new FlowerPottedPlant2Shape(),
                new Acorn(),
                new LeafWordshape(),
                new MapleLeafWordShape(),
                new CloverLeafWordShape(),
                new Mushroom1(),
                new Mushroom2(),
                new Cactus(),
                new ChristmasTreeShape(),
                new TreeShape(),
                new Tree2Shape(),
                new ShootingStarShape(),
                new StarShape(),
                new CometShape1(),
                new CometShape2(),
                new MoonShape(),
                new MoonShape2(),
                new Sun2Shape(),
                new SunShape(),
                new CloudWordsShape(),
                new Fire1(),
                new Fire2(),
                new RainbowShape(),
                new WaterDropWordShape(),
                new SplashShape(),
                new SplashShape2(),
                new PoopShape(),
                new LightningShape(),
                new LightningShape2(),
                new MountainShape(),
                new HorseshoeShape(),
                new HorseshoeShape2()
        ));

        // No colour ints, free array. The nature list is the longest literal list here, and all of
        // its objects are constructed during class initialization.
        ShapeGroupNature = new WordShapeGroup("ShapeGroupNature", R.string.words_shape_group_nature, R.drawable.ic_shape_group_nature, shapesForNature);

        // HobbySport
        ArrayList<WordShape> shapesForHobbySport = new ArrayList<>(Arrays.asList(
                new ShoppingBag1(),
                new ShoppingBag2(),
                new ShoppingTrolley(),

                new MusicNoteShape(),
                new MusicNotesShape(),
                new MusicTrebleClefShape(),
                new MusicClefBassShape(),
                new MusicPianoKeysShape(),
                new MusicPianoKeysShape2(),
                new MusicGrandPianoShape(),
                new MusicGuitarShape(),
                new MusicGuitarShape2(),
                new MusicMicrophone1Shape(),
                new MusicMicrophone2Shape(),
                new MusicSpeakerVolumeShape(),
                new MusicPlayShape(),
                new MusicPlayPauseShape(),
                new MusicPlayStopRoundShape(),

                new SportBallFootball(),
                new SportBallBasketball(),
                new SportBallBaseball(),
                new SportBallBaseball2(),
                new SportBallAmericanFootball(),
                new SportBallRugby(),
                new SportBallBadminton(),
                new SportRacketTableTennis(),
                new SportDumbbells2(),
                new SportDumbbells(),
                new SportMotorHelmet(),
                new SportWinCup(),
                new SportWinMedalShape(),

                new ArtBrushShape(),
                new ArtBrushShape2(),
                new Gun1(),
                new Gun2(),
                new ArtPencilShape(),
                new ArtPaletteShape(),
                new Book1Shape(),
                new Book2Shape(),
                new Book3Shape(),
                new Book4Shape(),

                new MovieShape(),
                new MovieFilmShape(),
                new PhotoCameraShape(),
                new PhotoVideoCameraShape(),
                new VideoCameraShape2(),
                new MovieReelShape(),
                new TheatreMasks(),

                new CardsClubsWordShape(),
                new CardsDiamondsWordShape(),
                new CardsHeartsWordShape(),
                new CardsSpadesWordShape(),

                new ChessBishopWordShape(),
                new ChessCrownWordShape(),
                new ChessHorseWordShape(),
                new ChessKingWordShape(),
                new ChessPawn2WordShape(),
                new ChessPawnWordShape(),
                new ChessRook2WordShape(),
                new ChessRookWordShape(),

                new EsportsController(),
                new Invaders(),
                new Invaders2(),
                new MarioStar(),
                new PacmanGhostWordShape(),
                new PacmanWordShape(),

                new Puzzle2WordShape(),
                new Puzzle3WordShape(),
                new PuzzleWordShape(),
                new Tetris1(),
                new Tetris2(),
                new Tetris3(),
                new Tetris4(),
                new ThrowDie1Shape(),
                new ThrowDie2Shape(),
                new ThrowDie3Shape(),
                new ThrowDie4Shape(),
                new ThrowDie5Shape(),
                new ThrowDie6Shape()
        ));

        // No colour ints, free array, sixth in the order getFreeShapeGroups returns.
        ShapeGroupHobbySport = new WordShapeGroup("ShapeGroupHobbySport", R.string.words_shape_group_hobby_sport, R.drawable.ic_shape_group_hobby_sport, shapesForHobbySport);

        // Travel
        ArrayList<WordShape> shapesForTravel = new ArrayList<>(Arrays.asList(

                new TravelBagShape(),
                new CarShape(),
                new Car2Shape(),
                new MotorbikeShape(),
                new TruckShape(),
                new Train(),
                new TravelAeroplane2Shape(),
                new TravelAeroplaneShape(),
                new BoatShape(),
                new HotAirBalloon(),

                new PinShape(),
                new NavigationArrowShape(),
                new LuggageShape(),
                new LuggageBagShape(),
                new LuggageBag2Shape(),

                new Road(),
                new TrafficLight(),
                new StatueOfLiberty(),
                new BigBen(),
                new EiffelTower1(),
                new EiffelTower2(),
                new Japan1(),
                new China1(),
                new IndiaTajMahal1(),
                new EuropeanBuilding(),
                new EuropeanBuildings(),

                new Windmill(),
                new Acropolis(),
                new Pyramids(),
                new RussiaChurch1(),
                new GlobeShape(),
                new GlobeAmericas(),
                new NorthAmerica(),
                new SouthAmerica(),
                new Africa(),
                new Australia(),
                new Europe(),
                new Asia(),
                new MapChina(),

                new Rocket1(),
                new Rocket2(),
                new Rocket3(),
                new AlienSpaceship(),
                new AlienFace(),
                new AlienFace2(),
                new Saturn1(),
                new Saturn2()
        ));

        // No colour ints, free array. The group's name string is what getShapeGroupByName compares
        // against, via getName().
        ShapeGroupTravel = new WordShapeGroup("ShapeGroupTravel", R.string.words_shape_group_travel, R.drawable.ic_shape_group_travel, shapesForTravel);

        // Party
        ArrayList<WordShape> shapesForParty = new ArrayList<>(Arrays.asList(
                new GiftWordShape(),
                new PartyGiftWordShape2(),
                new PartyGiftWordShape3(),
                new BalloonWordsShape(),
                new BalloonWordsShape2(),
                new DrinkGlassCocktailShape(),
                new DrinkGlassCocktailShape2(),
                new DrinkGlassCocktailShape3(),
                new DrinkGlassCocktailShape4(),
                new DrinkGlassWineShape(),
                new DrinkBottleWineShape(),
                new DrinkBeerShape(),
                new FoodCake1Shape(),
                new FoodCake2Shape(),
                new FoodCakeCupcakeShape(),
                new Candle(),
                new PartyGarland1(),
                new PartyGarland2(),
                new PartyPopper(),
                new PartyPopper2(),
                new PartyFirework1(),
                new EyeMaskWordShape(),
                new EyeMaskWordShape2(),
                new MoustasheWordShape(),
                new PartyHat(),
                new PartyHatCrown(),
                new PartyHatCrown2(),
                new TallHatWordShape(),
                new MagicWand1(),
                new MagicWand2()
        ));

        // No colour ints, free array, placed just before Easter, which is the last free group.
        ShapeGroupParty = new WordShapeGroup("ShapeGroupParty", R.string.words_shape_group_party, R.drawable.ic_shape_group_party, shapesForParty);

        // Halloween
        int gHalloweenColorStart = Color.parseColor("#fbb040");
        // Parsed to 0xFFF15A29, and the start string above gives 0xFFFBB040.
        int gHalloweenColorEnd = Color.parseColor("#f15a29");

        // The //n markers give the zero-based position of the entry below each marker. For
        // example, //11 is PumpkinWordsShape, because the skull block before it holds eleven
        // entries (positions 0 to 10). They stay correct only while every earlier entry keeps its
        // place, so inserting a shape before a marker shifts every later marker by one. The list
        // ends at position 65, with Blood.
        ArrayList<WordShape> shapesForHalloween = new ArrayList<>(Arrays.asList(
                //0
                new BooWordsShape(),
                new HalloweenHWordsShape(),
                new HumanSkullWordsShape3(),
                new HumanSkullWordsShape(),
                new HumanSkullWordsShape2(),
                new HumanSkullWordsShape5(),
                new HumanSkullWordsShape4(),
                new HumanSkullWordsShape6(),
                new HumanSkullWordsShape7(),
                new HumanSkullAndBonesWordsShape1(),
                new HumanSkullAndBonesWordsShape2(),
                //11
                new PumpkinWordsShape(),
                new PumpkinWordsShape2(),
                new PumpkinWordsShape3(),
                new PumpkinWordsShape4(),
                new PumpkinWordsShape5(),
                new PumpkinWordsShape6(),
                new PumpkinWordsShape7(),
                new PumpkinWordsShape8(),
                new PumpkinFaceWordsShape(),
                new PumpkinFaceWordsShape2(),
                new PumpkinFaceWordsShape3(),
                //22
                new WitchHatWordsShape(),
                new WitchHatWordsShape2(),
                new WitchHatWordsShape3(),
                new HalloweenVampire1(),
                new VampireMouth1(),
                new VampireMouth2(),
                new VampireMouth3(),
                new HalloweenFrankenstein(),
                //30
                new BatWordsShape(),
                new BatWordsShape2(),
                new BatWordsShape3(),
                new BatWordsShape4(),
                new BatWordsShape5(),
                new BatWordsShape6(),
                new BatWordsShape7(),
                new CrowWordsShape1(),
                new SpiderWordsShape1(),
                new SpiderWordsShape2(),
                new HalloweenCatWordsShape(),
                new HalloweenCatWordsShape2(),
                //42
                new GhostWordsShape(),
                new GhostWordsShape2(),
                new GhostWordsShape3(),
                new GhostWordsShape4(),
                new GhostWordsShape5(),
                new GhostWordsShape6(),
                new GhostWordsShape7(),
                new GhostWordsShape8(),
                new GhostWordsShape9(),
                new GhostWordsShape10(),
                new GhostWordsShape11(),
                //53
                new CoffinWordsShape(),
                new ZombieHandWordsShape1(),
                new ZombieHandWordsShape2(),
                new Grave1(),
                new Grave2(),
                new Grave3(),
                new HalloweenCandle1(),
                new HalloweenCross1(),
                new HalloweenCross2(),
                new HalloweenDeathShape1(),
                new HalloweenDeathShape2(),
                new HalloweenDevilShape1(),
                new Blood()
        ));

        // Colour overload, paid array. Its list order, including the positions marked inline, is
        // the order the group receives.
        ShapeGroupHalloween = new WordShapeGroup("ShapeGroupHalloween", R.string.words_shape_group_halloween, R.drawable.ic_shape_group_halloween, gHalloweenColorStart, gHalloweenColorEnd, shapesForHalloween);

        // Easter
        int gEasterColorStart = Color.parseColor("#FFFF00");
        // Parsed to 0xFFDFFEC1, and "#FFFF00" above gives 0xFFFFFF00.
        int gEasterColorEnd = Color.parseColor("#dffec1");
        // Egg shapes first, then bunnies, cake and bible, in the order written; gaps in the
        // class-name numbers have no meaning to this code.
        ArrayList<WordShape> shapesForEaster = new ArrayList<>(Arrays.asList(
                new EasterEgg1(),
                new EasterEgg2(),
                new EasterEgg3(),
                new EasterEgg4(),
                new EasterEgg5(),
                new EasterEgg6(),
                new EasterEgg7(),
                new EasterEgg10(),
                new EasterEgg11(),
                new EasterEgg12(),
                new EasterEgg13(),
                new EasterEgg14(),
                new EasterEgg20(),
                new EasterEgg21(),
                new EasterEgg22(),
                new EasterEgg30(),
                new EasterEgg31(),
                new EasterEggWithBunnyEars(),
                new EasterBunny1(),
                new EasterBunny2(),
                new EasterBunny4(),
                new EasterBunny5(),
                new EasterBunny6(),
                new EasterBunny7(),
                new EasterCake1(),
                new EasterBible()
        ));

        // Has colour ints yet goes into the free array below, so it is registered in the first
        // loop and returned by getFreeShapeGroups, not getPaidShapeGroups.
        ShapeGroupEaster = new WordShapeGroup("ShapeGroupEaster", R.string.words_shape_group_easter, R.drawable.ic_shape_group_easter, gEasterColorStart, gEasterColorEnd, shapesForEaster);

        // Lunar new year
        int gLunarColorStart = Color.parseColor("#f6edc9");
        // Parsed to 0xFFF1CC7A, and the start string above gives 0xFFF6EDC9.
        int gLunarColorEnd = Color.parseColor("#f1cc7a");
        // Lunar list in written order. Zodiac entries and rabbit variants are interleaved exactly
        // as listed, and the group receives them in that sequence.
        ArrayList<WordShape> shapesForLunarNewYear = new ArrayList<>(Arrays.asList(
                new ChineseHappyNewYear(),
                new ChineseHappyNewYear2(),
                new ChineseHappyNewYear3(),
                new ChineseHappyNewYearSimplified4(),
                new ChineseEnvelopeAngPao(),
                new ChineseFuCharacterFortuneLuck2Square(),
                new ChineseFuCharacterFortuneLuckSquare(),
                new ChineseFuCharacterFortuneLuck(),
                new ChineseFuCharacterFortuneLuck2(),
                new ChineseLantern1(),
                new ChineseLantern2(),
                new ChineseLantern4(),
                new ChineseLantern3(),
                new ChineseCalendarZodiacRat(),
                new ChineseCalendarZodiacOx(),
                new ChineseCalendarZodiacTiger(),
                new ChineseCalendarZodiacRabbit(),
                new ChineseCalendarZodiacRabbit2(),
                new ChineseCalendarZodiacRabbit3(),
                new ChineseRabbitJumping(),
                new ChineseRabbitLookingBack(),
                new ChineseRabbitNewYear(),
                new ChineseRabbit2(),
                new ChineseRabbit3(),
                new ChineseRabbit4(),
                new ChineseCalendarZodiacDragon(),
                new ChineseCalendarZodiacDragonSimplified(),
                new ChineseCalendarZodiacSnake(),
                new ChineseCalendarZodiacHorse(),
                new ChineseCalendarZodiacHorseSimplified(),
                new ChineseCalendarZodiacGoat(),
                new ChineseCalendarZodiacMonkey(),
                new ChineseCalendarZodiacChicken(),
                new ChineseCalendarZodiacChickenSimplified(),
                new ChineseCalendarZodiacDog(),
                new ChineseCalendarZodiacPig(),
                new ChineseCalendarZodiacPigSimplified(),
                new ChineseKnot1(),
                new ChineseKnot2(),
                new ChineseKnot3(),
                new ChineseGoodHealth(),
                new ChineseHappySpringFestival(),
                new ChineseMayAllYourWishesComeTrue(),
                new ChineseMayWealthRollIn(),
                new ChineseSurplusAbundanceYearAfterYear(),
                new ChineseWishYou(),
                new ChineseWishYouProsperityAndGoodFortune(),
                new ChineseCoin(),
                new ChineseThreeCoins(),
                new CherryBlossom(),
                new CherryBlossom2(),
                new ChineseCarps(),
                new YingYang()
        ));

        // Colour overload, paid array, and the last group that getShapeGroupByName checks.
        ShapeGroupLunarNewYear = new WordShapeGroup("ShapeGroupLunarNewYear", R.string.words_shape_group_lunar_new_year, R.drawable.ic_shape_group_lunar_new_year, gLunarColorStart, gLunarColorEnd, shapesForLunarNewYear);

        // alphabet
        ArrayList<WordShape> alphabetShapes = LetterShapeHelpers.GenerateAlphabetShapes();

        // The colours are literal ARGB ints rather than parsed strings; 0xFFE4EFE9 is the same int
        // Color.parseColor("#E4EFE9") would return. The shapes come from the helper's list
        // unchanged. They are registered by getName() in the paid loop, like hand-listed shapes.
        ShapeGroupAlphabet = new WordShapeGroup("ShapeGroupAlphabet", R.string.words_shape_group_alphabet, R.drawable.ic_shape_group_alphabet, 0xFFE4EFE9, 0xFF93A5CF, alphabetShapes);

        // user groups
        ArrayList<WordShape> userUploadedShapes = new ArrayList<>(new ArrayList<>());

        // The list built just above is empty, so the registration loops find nothing in this group
        // and add no keys for it. Keys for its shapes come only from UpdateUserUploadedShapeMaps.
        // It uses the constructor without colour ints.
        ShapeGroupUserUploaded = new WordShapeGroup("ShapeGroupUserUploaded", R.string.words_shape_group_user_uploaded, R.drawable.ic_shape_group_user_uploaded, userUploadedShapes);

        // free groups
        mShapeGroups = new WordShapeGroup[] {
                ShapeGroupUserUploaded,
                ShapeGroupSymbols,
                ShapeGroupPeople,
                ShapeGroupFood,
                ShapeGroupNature,
                ShapeGroupHobbySport,
                ShapeGroupTravel,
                ShapeGroupParty,
                ShapeGroupEaster
        };

        // paid groups
        mPaidShapeGroups = new WordShapeGroup[] {
                ShapeGroupAlphabet,
                ShapeGroupHalloween,
                ShapeGroupWinterHolidays,
                ShapeGroupLove,
                ShapeGroupBaby,
                ShapeGroupLunarNewYear
        };

        // new maps
        mShapesMap = new HashMap<>();
        // Both maps are created only after every group and both arrays exist, and before the loops
        // fill them. Calling UpdateUserUploadedShapeMaps triggers class initialization first, so
        // these maps are never null when that method uses them.
        mShapesToGroups = new HashMap<>();

        // For each free group in array order, each shape has its group set and is put under
        // getName() into both maps. When two shapes return the same name, the maps keep only the
        // one visited later, although each shape still has its own group set.
        for (WordShapeGroup sg : mShapeGroups) {
            // getShapes() is read once per group here. A shape added to a group after
            // initialization is not keyed by this loop, which runs only once.
            for (WordShape s : sg.getShapes()) {
                // Sets the back-reference even for the user-uploaded group, whose list is empty at
                // this point, so this line never runs for it during class initialization.
                s.setGroup(sg);
                // Built-in shapes are looked up by exactly this string. Renaming what a shape's
                // getName() returns changes the key that getShape and getShapeGroupByShape need.
                String sKey = s.getName();
                // An earlier entry with an equal key is replaced silently; HashMap.put returns the
                // old value, and that value is ignored here.
                mShapesMap.put(sKey, s);
                // Paired with the put above so that both maps hold the same key with consistent
                // shape and group.
                mShapesToGroups.put(sKey, sg);
            }
        }

        // Runs after the free loop, so on a name clash the paid shape and the paid group win. For
        // example, if a paid shape and a free shape both returned name "n", getShape("n") would
        // give the paid shape and getShapeGroupByShape("n") its paid group. The free shape would
        // still carry its free group.
        for (WordShapeGroup sg : mPaidShapeGroups) {
            for (WordShape s : sg.getShapes()) {
                s.setGroup(sg);
                // Same keying rule as the free loop: getName() is the only key for built-in
                // shapes, including the alphabet shapes from the helper.
                String sKey = s.getName();
                // Writes into the same map as the free loop, so paid and free shapes share one key
                // space.
                mShapesMap.put(sKey, s);
                // Keeps the group map in step with the shape map for paid keys.
                mShapesToGroups.put(sKey, sg);
            }
        }
    }

    /**
     * Returns the array field itself, not a copy. Assigning into the returned array changes what
     * later calls and getShapeGroupByName see, but the shape maps are not rebuilt.
     */
    public static WordShapeGroup[] getFreeShapeGroups() {
        // The array holds nine groups, in declaration order, with the user-uploaded group first.
        return mShapeGroups;
    }

    /**
     * Same sharing as the free getter: the caller receives the live array, whose six entries begin
     * with the alphabet group.
     */
    public static WordShapeGroup[] getPaidShapeGroups() {
        // The paid array is fixed at class initialization; nothing in this class reassigns it
        // afterwards.
        return mPaidShapeGroups;
    }

    /**
     * Resolves a key to a shape: a built-in getName(), or an uploaded shape's file name or URL
     * once UpdateUserUploadedShapeMaps has registered it. An absent key returns the shared noShape
     * object, so this method never returns null for missing keys. For example, getShape on an
     * unregistered string returns noShape, the very object at the head of the symbols list.
     * HashMap accepts null lookups, so a null key does not throw here.
     */
    public static WordShape getShape(String key) {
        // The containsKey check makes two hash lookups for a found key. It is kept so that absence
        // is decided by the key rather than by get returning null.
        if (mShapesMap.containsKey(key)) {
            return mShapesMap.get(key);
        }
        // The fallback is the same object each time, so callers can compare the result with
        // WordShapes.noShape by reference to detect a miss.
        return noShape;
    }

    /**
     * Returns the group recorded for a key: a getName() for built-in shapes, or a file name or URL
     * for registered uploads. Unlike getShape, a missing key gives null rather than a default, so
     * callers must check. noShape's own name maps to the symbols group, because noShape sits in
     * that list.
     */
    public static WordShapeGroup getShapeGroupByShape(String shapeName) {
        // Starts as null, so when the key is absent the method returns null without touching the
        // map a second time.
        WordShapeGroup shapeGroup = null;
        // Uses the same containsKey and get pattern as getShape, so a key present in mShapesMap is
        // also present here, written by the paired puts.
        if (mShapesToGroups.containsKey(shapeName)) {
            shapeGroup = mShapesToGroups.get(shapeName);
        }
        // Null here means the key was never registered. That includes uploaded shapes whose keys
        // UpdateUserUploadedShapeMaps has not yet written.
        return shapeGroup;
    }

    /**
     * Finds a group by comparing groupName with each group's getName(), scanning the nine free
     * groups first and then the six paid ones, and returning the first match. It uses no map, so
     * the cost grows with the number of groups. groupName is only ever the argument to equals, so
     * a null groupName matches nothing and the method returns null.
     */
    public static WordShapeGroup getShapeGroupByName(String groupName) {
        // Free groups are checked first, so if a free and a paid group reported the same name, the
        // free one would always be returned.
        for (WordShapeGroup shapeGroup : mShapeGroups) {
            // The comparison is exact and case-sensitive String equality on whatever getName()
            // returns for the group.
            if (shapeGroup.getName().equals(groupName)) {
                return shapeGroup;
            }
        }
        // Reached only when no free group matched. It scans the paid array in its own order, from
        // alphabet through to lunar new year.
        for (WordShapeGroup shapeGroup : mPaidShapeGroups) {
            if (shapeGroup.getName().equals(groupName)) {
                return shapeGroup;
            }
        }
        // Null when no group in either array reports the given name; callers must handle that
        // rather than expect a default group.
        return null;
    }
}
