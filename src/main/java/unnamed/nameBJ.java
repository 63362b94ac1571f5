package unnamed;

import main.nameAA;

public final class nameBJ {
    public final String gameAB;
    private final nameCE left, right;

    public nameBJ(String text, nameCE left, nameCE right) {
        this.gameAB = text;
        this.left = left;
        this.right = right;
    }

    public final void gameAF() {
        nameFP.gameAG(left, left, right);
    }

    public final void gameAA(nameAU g) {
        nameFJ lines = nameGN.gameAK.gameAA(gameAB, nameAA.gameBA - 40);
        int height = lines.size() * 16 + 16;
        int top = nameAA.gameBB / 2 - height / 2;
        g.gameAA(nameGA.gameAC);
        g.gameAC(10, top, nameAA.gameBA - 20, height);
        nameGA.gameAB(10, top, nameAA.gameBA - 20, height, g);
        for (int index = 0; index < lines.size(); index++) {
            nameGN.gameAK.gameAA(g, (String) lines.elementAt(index), nameAA.gameBC, top + 8 + index * 16, 2);
        }
        nameGA.gameAA(g, left, null, right);
    }
}
