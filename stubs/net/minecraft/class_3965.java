// Stand-in for the game's BlockHitResult: the block hit and its neighbour on the face hit.
package net.minecraft;

public record class_3965(class_2338 pos, class_2338 neighbour) {
}
