package unnamed;

/**
 * Stands in for Compose's PathParser (addPathNodes) as the material icons build their art from SVG
 * path data: an icon of one black-filled path on the 24 x 24 viewport. Commands M L H V C S Z, each
 * also relative (lower case).
 */
public final class IconPaths {
    private IconPaths() {
    }

    public static VectorIcon icon(String name, String pathData) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        VectorPath path = new VectorPath();
        String[] tokens = pathData.replaceAll("([A-Za-z])", " $1 ").replaceAll("(?<=\\d)-", " -").trim().split("[\\s,]+");
        float x = 0f, y = 0f, startX = 0f, startY = 0f;
        char command = 'M';
        int i = 0;
        while (i < tokens.length) {
            if (Character.isLetter(tokens[i].charAt(0))) {
                command = tokens[i++].charAt(0);
            }
            boolean relative = Character.isLowerCase(command);
            float baseX = relative ? x : 0f, baseY = relative ? y : 0f;
            switch (Character.toUpperCase(command)) {
                case 'M' -> {
                    x = baseX + Float.parseFloat(tokens[i++]);
                    y = baseY + Float.parseFloat(tokens[i++]);
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                }
                case 'L' -> {
                    x = baseX + Float.parseFloat(tokens[i++]);
                    y = baseY + Float.parseFloat(tokens[i++]);
                    path.lineTo(x, y);
                }
                case 'H' -> {
                    x = baseX + Float.parseFloat(tokens[i++]);
                    path.lineTo(x, y);
                }
                case 'V' -> {
                    y = baseY + Float.parseFloat(tokens[i++]);
                    path.lineTo(x, y);
                }
                case 'C' -> {
                    float[] p = new float[6];
                    for (int k = 0; k < 6; k++) {
                        p[k] = (k % 2 == 0 ? baseX : baseY) + Float.parseFloat(tokens[i++]);
                    }
                    path.curveTo(p[0], p[1], p[2], p[3], p[4], p[5]);
                    x = p[4];
                    y = p[5];
                }
                case 'S' -> {
                    float[] p = new float[4];
                    for (int k = 0; k < 4; k++) {
                        p[k] = (k % 2 == 0 ? baseX : baseY) + Float.parseFloat(tokens[i++]);
                    }
                    path.reflectiveCurveTo(p[0], p[1], p[2], p[3]);
                    x = p[2];
                    y = p[3];
                }
                default -> {
                    path.close();
                    x = startX;
                    y = startY;
                }
            }
        }
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
        return builder.build();
    }
}
